/*
 * Supplies the CreationExtras for a view model lookup by resolving the shared owner Lazy, which
 * forces that Lazy on first use.
 */
package inrange.features.uinotificationsettings.main;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or one that returns
        // null extras, falls back to CreationExtras.Empty, so invoke never returns null.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras creatExtras = null;
        if (factoryOwner != null)
            creatExtras = factoryOwner.getDefaultViewModelCreationExtras();
        if (creatExtras == null)
            creatExtras = CreationExtras.Empty.INSTANCE;
        return creatExtras;
    }
}
