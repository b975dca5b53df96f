package inrange.features.uinotificationsettings.timepicker;

import androidx.fragment.app.Fragment;

import filter.Function0;

import kotlinjvm.Lambda;

/**
 * Supplies this fragment to the lazy owner chain. It keeps a strong reference to the fragment for
 * as long as the provider lives.
 */
public final class FragmentProvider extends Lambda implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
