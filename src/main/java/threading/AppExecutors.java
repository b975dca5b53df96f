/*
 * Process-wide TaskExecutor reached through getInstance, which creates the single instance lazily
 * with double-checked locking on the class. postToMainThread creates the main-looper Handler on
 * first use under handlerHolder.lock and then posts to it. mainThreadExecutor hands each runnable
 * to the singleton's handlerHolder.diskIoExecutor.
 */
package threading;

import android.os.Looper;

import tasks.TaskExecutor;

import java.util.concurrent.Executor;

public final class AppExecutors extends TaskExecutor {
    public static volatile AppExecutors instance;
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            getInstance().handlerHolder.diskIoExecutor.execute(runnable);
        }
    };
    public final HandlerHolder handlerHolder = new HandlerHolder();

    public final boolean isMainThread() {
        // True only when called on the thread that runs the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        HandlerHolder handlerHolder = this.handlerHolder;
        if (handlerHolder.handler == null) {
            synchronized (handlerHolder.lock) {
                if (handlerHolder.handler == null) {
                    handlerHolder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.handler.post(runnable);
    }

    public static AppExecutors getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppExecutors.class) {
            if (instance == null) {
                instance = new AppExecutors();
            }
        }
        return instance;
    }
}
