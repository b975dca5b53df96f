/*
 * Turns the fragment supplier into a store-owner supplier by invoking it and casting the result to
 * ViewModelStoreOwner; a value that is not one fails with a ClassCastException.
 */
package inrange.features.uinotificationsettings.timepicker;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
