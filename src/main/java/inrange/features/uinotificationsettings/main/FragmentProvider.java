/*
 * Returns the fragment captured at construction; NotificationSettingsFragment passes itself, and
 * OwnerProvider invokes this to obtain the view model owner.
 */
package inrange.features.uinotificationsettings.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
