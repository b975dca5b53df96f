package app.domain.interactor

import app.result.InvokeState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class Interactor<in P : Any> {
    abstract suspend fun doWork(params: P)

    // Executes business logic synchronously
    suspend fun executeSync(params: P): Unit = try {
        doWork(params)
    } catch (ce: CancellationException) {
        // A cancellation is passed on to the caller
        throw ce
    } catch (ing: Throwable) {
        // Errors are ignored
    }

    // Executes business logic asynchronously using Coroutines
    operator fun invoke(params: P): Flow<InvokeState> = flow<InvokeState> {
        InvokeWithTimeout(TIMEOUT_MILLIS, this@Interactor, params).invoke(this)
    }.catch { error -> InvokeErrorHandler()(this, error) }
    companion object {
        /**
         * 5 minutes = 300000 ms.
         */
        private val TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5)

        /** The interactor's run as a flow of states, for the Java bindings (= interactor(params)). */
        @JvmStatic
        fun <P : Any> execute(interactor: Interactor<P>, params: P): Flow<InvokeState> = interactor(params)

        /** The same, by the name the Java screens call it (`Interactor.invoke(interactor, params)`). */
        @JvmStatic
        fun <P : Any> invoke(interactor: Interactor<P>, params: P): Flow<InvokeState> = interactor(params)
    }
}

/**
 * Flow.catch for the Java interactors: Java code can't name it, as `catch` is a Java keyword.
 */
fun <T> catchErrors(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
