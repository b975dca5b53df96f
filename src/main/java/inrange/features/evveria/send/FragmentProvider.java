/*
 * Returns the fragment it was built with; in DorbeToFragment it is the producer of the store owner
 * for the fragment-scoped view model.
 */
package inrange.features.evveria.send;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_activityViewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_activityViewModels;
    }
}
