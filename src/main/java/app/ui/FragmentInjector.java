/*
 * Hilt injection entry point that injects a RegDiagnosisSuccessFragment; InjectableFragment casts
 * its generated component to this interface before calling it.
 */
package app.ui;

import com.valvaro.inrange.presentation.features.authorization.diagnosis.success.RegDiagnosisSuccessFragment;

public interface FragmentInjector {
    void inject(RegDiagnosisSuccessFragment regDiagnosisSuccessFragment);
}
