/*
 * Supplies the host activity's view model store on demand, so view models created through it
 * outlive this fragment and are shared with the other users of that store in the activity.
 */
package inrange.features.evveria.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        // Read at invocation time; requireActivity throws IllegalStateException when the fragment
        // has no host activity.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // Fails with this message if the store comes back null, instead of returning null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
