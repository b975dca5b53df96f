/*
 * Calls the parent provider and casts its result to ViewModelStoreOwner. The fragment wraps this
 * in a single lazy, so one owner lookup is shared by the store, extras and factory providers.
 */
package com.valvaro.inrange.presentation.features.inr.next_date;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 parentProvider;

    public StoreOwnerProvider(ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.parentProvider = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.parentProvider.invoke();
    }
}
