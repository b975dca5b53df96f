package com.valvaro.inrange.presentation.features.profile.user;

import androidx.fragment.app.Fragment;

import filter.a_2;

import kh.l_2;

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
