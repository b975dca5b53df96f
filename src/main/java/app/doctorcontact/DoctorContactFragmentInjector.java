/*
 * Contract that the generated component is cast to for injecting DoctorContactFragment.
 */
package app.doctorcontact;

import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactFragment;

public interface DoctorContactFragmentInjector {
    void inject(DoctorContactFragment doctorContactFragment);
}
