/*
 * Gives the ViewModelStore of the shared lazily resolved owner, so the view model is stored in and
 * scoped to that owner.
 */
package com.valvaro.inrange.presentation.features.inr.select_date;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        lazyOwner = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
    }
}
