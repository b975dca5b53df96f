package app.dialogs;

import androidx.activity.result.c_2;

import filter.Function0;

import intrinsics.Lambda;

import stdlib.Unit;

public final class LocationPermissionRequest extends Lambda implements Function0 {
    public final c_2<String> launcher;

    public LocationPermissionRequest(c_2<String> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Only fine location is requested here.
        this.launcher.a("android.permission.ACCESS_FINE_LOCATION");
        return Unit.INSTANCE;
    }
}
