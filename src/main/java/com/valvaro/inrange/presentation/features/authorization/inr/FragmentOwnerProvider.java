/*
 * A Function0 that always returns the fragment it was built with; RegInrFragment passes itself
 * here as the source of its view model's store owner.
 */
package com.valvaro.inrange.presentation.features.authorization.inr;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
