/*
 * Injection contract that the fragment component is cast to so it can inject
 * MedicalRecordFragment.
 */
package medicalrecord2;

import com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordFragment;

public interface MedicalRecordFragmentInjector {
    void injectFragment(MedicalRecordFragment fragment);
}
