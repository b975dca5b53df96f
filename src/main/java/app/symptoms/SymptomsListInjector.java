/*
 * Implemented by the component that the symptoms list base casts to and injects through once.
 */
package app.symptoms;

import com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainFragment;

public interface SymptomsListInjector {
    public abstract void injectSymptomsListMainFragment(SymptomsListMainFragment symptomsListMainFragment);
}
