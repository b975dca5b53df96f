/*
 * Returns the fragment it was given; the owner lazy uses it as the owner whose store, extras and
 * factory scope the settings view model.
 */
package inrange.features.evveria.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSelfProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentSelfProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        // Returns the same instance on every call; nothing is created.
        return this.fragment;
    }
}
