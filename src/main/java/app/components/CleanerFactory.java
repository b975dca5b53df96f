/*
 * Builds the ResourceCleaner component and starts a daemon thread named MlKitCleaner for it. The
 * cleaner's own reference queue and reference set are shared three ways: with a CleanableReference
 * registered for the cleaner itself, with the TaskRunnable run by the thread, and with the cleaner
 * that is returned. All three therefore work on the same tracked references.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import kitcore.CleanableReference;
import kitcore.ResourceCleaner;
import tasks.TaskRunnable;

public final class CleanerFactory implements ComponentFactory {
    public static final CleanerFactory INSTANCE = new CleanerFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        ResourceCleaner cleaner = new ResourceCleaner();
        ReferenceQueue<Object> referenceQueue = cleaner.referenceQueue;
        Set<CleanableReference> set = cleaner.references;
        // Adds a reference to the cleaner into the cleaner's own set, built over the same queue,
        // so the cleaner is tracked alongside the references it manages.
        set.add(new CleanableReference(cleaner, referenceQueue, set));
        TaskRunnable runnable = new TaskRunnable(5, referenceQueue, set);
        Thread thread = new Thread(runnable, "MlKitCleaner");
        // Marked daemon before start, as Thread requires, so this background thread never keeps
        // the process alive on its own.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }
}
