/*
 * Adapts FragmentOwnerSupplier to yield a ViewModelStoreOwner; the cast holds because a Fragment
 * implements ViewModelStoreOwner, and the result feeds the shared Lazy.
 */
package com.valvaro.inrange.presentation.features.inr.select_date;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerSupplier;

    public ViewModelStoreOwnerSupplier(FragmentOwnerSupplier fragmentOwnerSupplier) {
        super(0);
        ownerSupplier = fragmentOwnerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerSupplier.invoke();
    }
}
