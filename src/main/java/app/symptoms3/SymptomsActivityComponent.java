/*
 * SymptomsActivityInjector casts the generated component to this injection entry point.
 */
package app.symptoms3;

import com.valvaro.inrange.presentation.features.symptoms.SymptomsActivity;

public interface SymptomsActivityComponent {
   void inject(SymptomsActivity activity);
}
