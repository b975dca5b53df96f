package inrange.features.uinotificationsettings.timepicker;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import filter.Function0;

import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Reads the shared lazy owner, so the store comes from the same owner the extras and
        // factory use. If the store is null, the check below throws.
        ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
