package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import androidx.fragment.app.Fragment;

import filter.a_2;

import kh.l_2;

/**
 * Root of the view model owner chain: always hands back the fragment itself.
 */
public final class FragmentProvider extends l_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object c() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
