package scheduledetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the registration's schedule details step: the tablets chosen for every day ("init_pills") and the
 * taking time ("time", e.g. "18:00"), both put by the schedule common step.
 */
public final class RegScheduleDetailsArgs implements NavArgs {
    public final float dose;
    public final String time;

    public RegScheduleDetailsArgs(float dose, String time) {
        this.dose = dose;
        this.time = time;
    }

    /** Read by NavArgsLazy. A missing dose is 0, a missing time is null. */
    public static RegScheduleDetailsArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RegScheduleDetailsArgs.class.getClassLoader());
        return new RegScheduleDetailsArgs(bundle.getFloat("init_pills", 0.0f), bundle.getString("time"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat("init_pills", this.dose);
        bundle.putString("time", this.time);
        return bundle;
    }
}
