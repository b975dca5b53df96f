/*
 * Contract that the generated component is cast to for injecting DoctorContactActivity.
 */
package app.doctorcontact;

import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactActivity;

public interface DoctorContactActivityInjector {
    void inject(DoctorContactActivity doctorContactActivity);
}
