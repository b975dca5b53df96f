/*
 * Zero-argument function that calls the wrapped fragment provider and returns its result typed as
 * a ViewModelStoreOwner for the lazy owner lookup.
 */
package app.dates;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
