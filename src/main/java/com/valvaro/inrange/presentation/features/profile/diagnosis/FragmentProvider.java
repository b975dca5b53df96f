/*
 * Zero-argument function that returns the fragment it was built with. DiagnosisFragment passes it
 * to OwnerProvider as the source of the store owner.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis;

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
