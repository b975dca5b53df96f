package inrange.features.deviceconnect.connectlist;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import filter.Function0;

import kotlincore.Lazy;

import kotlinjvm.LambdaBase;

import app.viewmodel.factory.CreationExtras;

public final class CreationExtrasProvider extends LambdaBase implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        // Owners that don't offer defaults get no extras from this step.
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(ownerLazy);
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Falls back to empty extras so the factory never receives null.
        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
