/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model lazy. It resolves the shared
 * owner Lazy. If the owner implements HasDefaultViewModelProviderFactory and returns a non-null
 * factory, that factory is used. Otherwise it falls back to the fragment's own default factory.
 * The owner here is the fragment itself, so both paths normally lead to the same factory.
 */
package inrange.features.deviceconnect.connectlist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        ViewModelProvider.Factory default_factory;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The assignment inside the condition runs only when the cast succeeded, because &&
        // short-circuits.
        if (hasDefaultViewModelProviderFactory != null
                && (default_factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return default_factory;
        }
        // This is the fallback for an owner without a usable default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
