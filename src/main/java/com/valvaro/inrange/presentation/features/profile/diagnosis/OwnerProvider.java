/*
 * Produces the view model store owner by calling the given provider and casting its result. The
 * cast throws ClassCastException if that result is not a ViewModelStoreOwner.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 $fragmentProvider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$fragmentProvider.invoke();
    }
}
