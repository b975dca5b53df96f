/*
 * Injection entry point that fills a symptoms details fragment's dependencies.
 */
package app.symptoms.details;

import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsFragment;

public interface FragmentInjector {
    void inject(SymptomsDetailsFragment symptomsDetailsFragment);
}
