/*
 * Wraps a fixed fragment as a no-argument function so it can be the owner source for
 * ViewModelStoreOwnerProvider; each invoke returns that same fragment.
 */
package com.valvaro.inrange.presentation.features.schedule;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public Fragment invoke() {
        return fragment;
    }
}
