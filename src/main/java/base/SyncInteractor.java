package base;

/**
 * A use case that runs at once on the caller's thread and returns its result (no flow, no
 * suspension).
 */
public abstract class SyncInteractor<P, R> {
    public abstract R invoke(P params);
}
