/*
 * Returns the fragment given at construction. It is the owner producer that
 * ViewModelStoreOwnerProvider casts to ViewModelStoreOwner for the warning view model lookup.
 */
package inrange.features.evveria.warning;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
