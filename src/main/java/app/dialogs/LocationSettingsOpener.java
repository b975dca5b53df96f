/*
 * Zero-argument callback that opens the system location settings screen from the given fragment
 * when it can. It does nothing when the fragment has no activity or when no app on the device
 * handles the settings action.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import base.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LocationSettingsOpener extends Lambda implements Function0 {
    public final Fragment fragment;

    public LocationSettingsOpener(BaseFragment baseFragment) {
        super(0);
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        try {
            Context context = fragment.getActivity();
            PackageManager packageManager = context != null ? context.getPackageManager() : null;
            // resolveActivity avoids ActivityNotFoundException when no handler exists, and the
            // catch still swallows any other failure, such as an IllegalStateException from a
            // fragment that is no longer attached, so a failed start leaves the screen unchanged.
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                fragment.startActivity(intent);
            }
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
