/*
 * Returns the fragment it was built with; ViewModelStoreOwnerSupplier wraps it to provide the
 * store owner for the view model lookup.
 */
package com.valvaro.inrange.presentation.features.inr.select_date;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
