/*
 * Turns the fragment producer into a store owner producer by calling it and casting the returned
 * fragment, which implements ViewModelStoreOwner, to that type.
 */
package com.valvaro.inrange.presentation.features.profile.range;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
     public final Function0 provider;
     public StoreOwnerProvider(FragmentProvider provider) {
         super(0);
         this.provider = provider;
     }
     @Override
     public final ViewModelStoreOwner invoke() {
         return (ViewModelStoreOwner) provider.invoke();
     }
 }
