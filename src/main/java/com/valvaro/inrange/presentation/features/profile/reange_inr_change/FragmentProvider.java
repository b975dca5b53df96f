/*
 * Returns the fragment it was built with. That fragment becomes the ViewModelStoreOwner for the
 * lazy chain, so the view model is scoped to this fragment.
 */
package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
