package inrange.features.uinotificationsettings.main;

import androidx.fragment.app.Fragment;

import filter.Function0;

import kotlinjvm.LambdaBase;

/**
 * Supplies the fragment given at construction, as the start of the ViewModel owner chain.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
