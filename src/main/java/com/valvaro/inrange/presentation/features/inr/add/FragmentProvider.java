package com.valvaro.inrange.presentation.features.inr.add;

import androidx.fragment.app.Fragment;

import filter.Function0;

import kotlininternal.LambdaBase;

/**
 * Returns the fragment itself, which serves as the owner that scopes the INR add view model.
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
