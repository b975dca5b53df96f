/*
 * Supplies the ViewModelProvider.Factory for the lazy view model: it resolves the shared owner and
 * uses that owner's default factory when the owner implements HasDefaultViewModelProviderFactory,
 * otherwise the default factory of the fragment it was built with.
 */
package inrange.features.uinotificationsettings.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory)
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        ViewModelProvider.Factory factory = null;
        if (factoryOwner != null)
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        // This fallback also covers an owner that returns a null factory; the check below throws
        // NullPointerException if the fragment's factory is null too, so invoke never returns
        // null.
        if (factory == null)
            factory = fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
