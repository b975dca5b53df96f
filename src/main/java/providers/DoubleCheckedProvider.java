package providers;

import base.provider.Provider2;

/**
 * Memoizes the result of a delegate {@link Provider2} using double-checked locking.
 */
public final
class DoubleCheckedProvider<T>
        implements Provider2<T> {

    /**
     * A private sentinel, so a null returned by the delegate is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public
    DoubleCheckedProvider(Provider2<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
    @Override
    public final T get() {
        // Fast path: once set, the instance is returned without taking the lock.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so the delegate may call get() again on this thread
                    // and set the instance before this call returns.
                    result = delegate.get();
                    Object current = instance;
                    // A nested call that stored the same object is accepted. A different object
                    // means two instances of one scope, which throws.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    // The delegate is dropped only after the instance is stored. Later calls stop
                    // at the sentinel check and never touch it again.
                    instance = result;
                    /*
                     * Null out field so that we allow the delegate to be garbage collected.
                     */
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Wraps a {@link Provider2} in a {@link DoubleCheckedProvider}, unless it already is one.
     */
    public static <P extends Provider2<T>, T> Provider2<T>
    wrapIfNeeded(P provider) {
        // Avoids stacking two caches, which would only add a second lock.
        return
                provider instanceof DoubleCheckedProvider
                        ? provider
                        : new DoubleCheckedProvider<>(provider);
    }
}
