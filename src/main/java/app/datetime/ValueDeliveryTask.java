package app.datetime;

import sh.j_2;
import sh.k_2;

/**
 * Passes the source's result to the subscriber when run.
 */
public final class ValueDeliveryTask implements Runnable {
    public final j_2<Object> subscriber;
    public final x4.a_2<Object> source;

    public ValueDeliveryTask(k_2 continuation, a0.b_2 future) {
        this.subscriber = continuation;
        this.source = future;
    }

    @Override
    public final void run() {
        // Any Throwable from get() or k() leaves run() as is, not wrapped in another exception.
        try {
            Object value = this.source.get();
            this.subscriber.k(value);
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
