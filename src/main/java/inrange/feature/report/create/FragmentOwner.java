/*
 * Returns the fragment it was built with; this is the first link in the report create screen's
 * view model owner chain.
 */
package inrange.feature.report.create;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
