/*
 * Contract that the generated component is cast to for injecting DiagnosisFragment.
 */
package app.diagnosis;

import com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisFragment;

public interface DiagnosisFragmentInjector {
    void inject(DiagnosisFragment diagnosisFragment);
}
