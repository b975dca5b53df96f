/*
 * Listener registered by DoctorContactActivityBase that injects that activity through
 * DoctorContactActivityInjector, guarded by the activity's injected flag.
 */
package app.doctorcontact;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactActivity;
import android.content.Context;

public final class DoctorContactActivityContextListener implements OnContextAvailableListener {
    public final DoctorContactActivityBase activity;

    public DoctorContactActivityContextListener(DoctorContactActivityBase activity) {
        this.activity = activity;
    }

    // Injects the activity once its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        // Repeat callbacks do nothing; the cast requires the activity to be a
        // DoctorContactActivity.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((DoctorContactActivityInjector) this.activity.generatedComponent()).inject((DoctorContactActivity) this.activity);
        }
    }
}
