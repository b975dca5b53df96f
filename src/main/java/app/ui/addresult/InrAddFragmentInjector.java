/*
 * Injection entry point that the fragment's Hilt component is cast to in onAttach.
 */
package app.ui.addresult;

import com.valvaro.inrange.presentation.features.inr.add.InrAddFragment;

public interface InrAddFragmentInjector {
    void inject(InrAddFragment inrAddFragment);
}
