package inrange.features.deviceconnect.connectlist;

import androidx.fragment.app.Fragment;

import filter.Function0;

import kotlinjvm.LambdaBase;

/**
 * Returns the fragment it was built with, as the source of the view model's owner.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
