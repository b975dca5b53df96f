/*
 * Zero-argument function that returns the fragment given at construction; StoreOwnerProvider calls
 * it, so the view model store owner is that same fragment.
 */
package com.valvaro.inrange.presentation.features.inr.add_result;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
