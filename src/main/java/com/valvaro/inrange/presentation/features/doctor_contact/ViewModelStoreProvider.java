/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, reading the Lazy on each
 * invoke. createViewModelLazy keeps and looks up the doctor contact view model in this store.
 */
package com.valvaro.inrange.presentation.features.doctor_contact;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
