package providers;

import base.provider.Provider2;

/**
 * Memoizing provider that caches the delegate's result without locking.
 */
public final
class SingleSetProvider<T>
		implements Provider2<T> {

	/**
	 * The sentinel lets a null result be cached. With no lock, racing first calls may each run the
	 * delegate, and the last write is kept.
	 */
	public static final Object UNINITIALIZED = new Object();

	public volatile Provider2<T> delegate;
	public volatile Object instance = UNINITIALIZED;

	public
	SingleSetProvider(Provider2<T> delegate) {
		this.delegate = delegate;
	}

	/**
	 * Returns a {@link Provider2} that caches the instance from the given delegate,
	 * or the delegate itself if it already caches.
	 */
	public static Provider2
	of(Provider2 delegate) {
		// A provider that already caches is returned unchanged rather than wrapped again.
		if (!((Object) delegate instanceof SingleSetProvider) && !((Object) delegate instanceof DoubleCheckedProvider)) {
			return new SingleSetProvider<>(delegate);
		}
		return delegate;
	}

	@SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
	@Override
	public final T get() {
		Object result = instance;

		if (result == UNINITIALIZED) {
			// The delegate is read once into a local, so a concurrent null-out between the check
			// and the call cannot cause a null dereference.
			Provider2<T> localProvider = delegate;
			if (localProvider == null) {
				// The delegate was already consumed; read the stored instance.
				return (T) instance;
			} else {
				result = localProvider.get();
				// The instance is written before the delegate is cleared. A reader that sees a
				// null delegate falls back to the stored instance.
				instance = result;
				/*
				 * Null out field so that we allow the delegate to be garbage collected.
				 */
				delegate = null;
			}
		}

		return (T) result;
	}
}
