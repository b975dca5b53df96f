/*
 * Member injection for RegDiagnosisFragment; BaseHiltFragment casts its generated component to
 * this type.
 */
package presentation.observer;

import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisFragment;

public interface FragmentInjector
{
  void inject(RegDiagnosisFragment fragment);
}
