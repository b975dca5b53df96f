/*
 * Runs a suspending block from blocking code, and switches the context of a running coroutine.
 * runBlocking builds a context from the calling thread's event loop, starts a blocking coroutine
 * and pumps that loop on the same thread until the coroutine is no longer incomplete, then returns
 * its value or rethrows its failure. withContext merges the new context into the caller's and
 * takes one of three paths. If nothing changed, the block runs in place. If the dispatcher is the
 * same, it runs undispatched with thread-context elements swapped in. Otherwise it is dispatched.
 */
package app.bluetooth2;

import base.Unit;
import collections.FlowRunner;
import app.coroutine.Continuation;
import contexts.ContinuationInterceptor;
import app.coroutine.CoroutineContext;
import contexts.EmptyCoroutineContext;
import coroutines.BlockingCoroutine;
import coroutines.CompletedExceptionally;
import coroutines.CopyableElementCheck;
import coroutines.CoroutineContexts;
import coroutines.DispatchedCoroutine;
import coroutines.Dispatchers;
import coroutines.EventLoop;
import coroutines.Incomplete;
import coroutines.ThreadLocalEventLoop;
import coroutines.UndispatchedCoroutine;
import app.dialogs.AppUiUtils;
import dispatch.DispatchedContinuations;
import filter.Function2;
import jvm.Intrinsics;
import app.range.ui.Preconditions2;
import java.util.concurrent.locks.LockSupport;

/**
 * kotlinx.coroutines' runBlocking and withContext as the shrinker had inlined them into
 * ConnectionUtils (event loop, dispatched and undispatched coroutines). ConnectionUtils now calls the
 * served package's functions, so this copy stays out of the build (README, "Left out of the build").
 */
public final class ConnectionUtilsLibraryCode {
    public static Object runBlocking(Function2 block) {
        try {
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            Thread currentThread = Thread.currentThread();
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
            // The loop belongs to the calling thread, and the blocking coroutine's queued tasks
            // are run by the wait loop below.
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            CoroutineContext combined = CoroutineContexts.foldCopies(emptyContext, eventLoop, true);
            kotlinx.coroutines.scheduling.c_2 defaultDispatcher = Dispatchers.DEFAULT;
            // A context with no interceptor of its own gets Dispatchers.DEFAULT added, while one
            // that already holds an interceptor is left as it is.
            CoroutineContext context = combined != defaultDispatcher && combined.get(interceptorKey) == null ? combined.plus(defaultDispatcher) : combined;
            BlockingCoroutine coroutine = new BlockingCoroutine<>(context, currentThread, eventLoop);
            coroutine.start(1, coroutine, block);
            EventLoop loop = coroutine.eventLoop;
            try {
                if (loop != null) {
                    int flags = EventLoop.USE_COUNT_FLAGS;
                    // The use count is raised for the length of the wait, and the finally lowers
                    // it again even when the wait throws.
                    loop.incrementUseCount(false);
                }
                try {
                    // Run the event loop until the coroutine is no longer incomplete
                    while (true) {
                        // If the blocked thread is interrupted, the coroutine is cancelled with an
                        // InterruptedException and the exception is rethrown, so the caller does
                        // not stay parked.
                        if (Thread.interrupted()) {
                            InterruptedException interruptedException = new InterruptedException();
                            coroutine.cancelCoroutine(interruptedException);
                            throw interruptedException;
                        }
                        // processNextEvent runs one queued task and returns how long the thread
                        // may park. Without a loop, the thread parks until it is unparked.
                        long timeout = loop == null ? Long.MAX_VALUE : loop.processNextEvent();
                        if (!(coroutine.getState() instanceof Incomplete)) {
                            break;
                        }
                        // The thread sleeps until the timeout passes or it is unparked, then loops
                        // to check the coroutine's state again.
                        LockSupport.parkNanos(coroutine, timeout);
                    }
                } finally {
                    if (loop != null) {
                        int flags = EventLoop.USE_COUNT_FLAGS;
                        loop.decrementUseCount(false);
                    }
                }
            } catch (Throwable error) {
                throw error;
            }
            // A CompletedExceptionally state means the block threw; its cause is rethrown instead
            // of being returned as a value.
            Object state = AppUiUtils.unboxState(coroutine.getState());
            CompletedExceptionally failure = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
            if (failure != null) {
                throw failure.cause;
            }
            return state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        CoroutineContext oldContext = continuation.getContext();
        CoroutineContext newContext;
        // The fold reports whether any element of the new context is copyable. Only then are the
        // contexts merged with foldCopies; otherwise a plain plus is enough.
        boolean hasCopyable = (Boolean) context.fold(Boolean.FALSE, CopyableElementCheck.INSTANCE);
        if (!hasCopyable) {
            newContext = oldContext.plus(context);
        } else {
            newContext = CoroutineContexts.foldCopies(oldContext, context, false);
        }
        Preconditions2.ensureActive(newContext);
        // When the context is the same, the block runs directly in a scope coroutine, with no
        // dispatch and no thread-context change.
        if (newContext == oldContext) {
            kotlinx.coroutines.internal.t_2 scopeCoroutine = new kotlinx.coroutines.internal.t_2<>(continuation, newContext);
            return FlowRunner.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
        }
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
        // When the interceptor is the same, no thread switch is needed. The new context's
        // thread-context elements are installed for the run, and the finally restores them even
        // when the block throws or suspends.
        if (Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
            UndispatchedCoroutine undispatched = new UndispatchedCoroutine<>(continuation, newContext);
            Object oldState = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(newContext, null);
            try {
                Object result = FlowRunner.startUndispatchedOrReturn(undispatched, undispatched, block);
                return result;
            } finally {
                kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(newContext, oldState);
            }
        }
        // When the dispatcher differs, the block is created as a coroutine, intercepted by the new
        // dispatcher and resumed there with Unit. getResult returns the value or the suspension
        // marker.
        DispatchedCoroutine dispatched = new DispatchedCoroutine<>(continuation, newContext);
        try {
            DispatchedContinuations.resumeCancellableWith(Preconditions2.intercepted(Preconditions2.createCoroutineUnintercepted(dispatched, dispatched, block)), Unit.INSTANCE, null);
        } catch (Throwable error) {
            dispatched.resumeWith(Preconditions2.createFailure(error));
            throw error;
        }
        return dispatched.getResult();
    }
}
