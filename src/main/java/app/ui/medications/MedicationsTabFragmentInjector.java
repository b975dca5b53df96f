/*
 * Entry point that the medications Hilt base casts its component to for injection.
 */
package app.ui.medications;

public interface MedicationsTabFragmentInjector {
    void inject(MedicationsTabFragment medicationsTabFragment);
}
