/*
 * Zero-argument callback that, when invoked, asks for the fine-location runtime permission through
 * the launcher it holds and returns Unit; the grant result goes to the callback the launcher was
 * registered with.
 */
package app.dialogs;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LocationPermissionRequest extends Lambda implements Function0 {
    public final ActivityResultLauncher<String> launcher;

    public LocationPermissionRequest(ActivityResultLauncher<String> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch("android.permission.ACCESS_FINE_LOCATION");
        return Unit.INSTANCE;
    }
}
