package app.datetime;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Passes the source's result to the subscriber when run.
 */
public final class ValueDeliveryTask implements Runnable {
    public final CancellableContinuation<Object> subscriber;
    public final ListenableFuture<Object> source;

    public ValueDeliveryTask(CancellableContinuation continuation, ListenableFuture future) {
        this.subscriber = continuation;
        this.source = future;
    }

    @Override
    public final void run() {
        // A failed source resumes the subscriber with its cause and a cancelled one cancels it; any
        // other Throwable leaves run() as is, not wrapped in another exception.
        try {
            Object value = this.source.get();
            this.subscriber.resumeWith(value);
        } catch (ExecutionException failure) {
            this.subscriber.resumeWith(kotlin.ResultKt.createFailure(failure.getCause()));
        } catch (CancellationException cancellation) {
            this.subscriber.cancel(cancellation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from get() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
