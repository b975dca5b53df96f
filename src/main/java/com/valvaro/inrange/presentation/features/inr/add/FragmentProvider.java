/*
 * Returns the fragment it was built with on every call; InrAddFragment wraps it in OwnerProvider
 * so the fragment is its own view model store owner.
 */
package com.valvaro.inrange.presentation.features.inr.add;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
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
