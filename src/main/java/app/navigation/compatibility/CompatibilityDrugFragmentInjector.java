/*
 * Declares the injection entry point that the compatibility Hilt base casts its generated
 * component to.
 */
package app.navigation.compatibility;

import com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugFragment;

public interface CompatibilityDrugFragmentInjector {
    void inject(CompatibilityDrugFragment compatibilityDrugFragment);
}
