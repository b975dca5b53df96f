/*
 * Returns what the wrapped FragmentProvider gives, cast to ViewModelStoreOwner. The fragment wraps
 * this in the shared owner Lazy, so it runs at most once per Lazy.
 */
package com.valvaro.inrange.presentation.features.doctor_contact;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
