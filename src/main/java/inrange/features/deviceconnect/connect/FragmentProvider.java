/*
 * Returns the fragment it holds. OwnerProvider calls it, so the lazy owner in
 * DeviceConnectFragment resolves to that fragment.
 */
package inrange.features.deviceconnect.connect;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
