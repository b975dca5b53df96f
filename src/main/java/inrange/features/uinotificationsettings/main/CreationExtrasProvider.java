package inrange.features.uinotificationsettings.main;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import filter.Function0;

import kotlinjvm.LambdaBase;

import kotlinlang.Lazy;

import app.viewmodel.factory.CreationExtras;

public final class CreationExtrasProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    /**
     * Uses the owner's default creation extras when it implements
     * HasDefaultViewModelProviderFactory. Falls back to CreationExtras.Empty when it does not, or
     * when the extras are null.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = null;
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
