/*
 * Adapts the fragment provider into a ViewModelStoreOwner source for the lazy owner shared by the
 * view model providers; the cast fails with ClassCastException if the provided object is not a
 * ViewModelStoreOwner.
 */
package com.valvaro.inrange.presentation.features.schedule;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner>
        implements Function0<ViewModelStoreOwner> {
    public final Function0 fragmentProvider;
    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }
    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
