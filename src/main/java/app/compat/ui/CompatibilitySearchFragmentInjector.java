/*
 * Declares the one injection call that the search fragment's generated component is cast to.
 */
package app.compat.ui;

import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchFragment;

public interface CompatibilitySearchFragmentInjector {
    void inject(CompatibilitySearchFragment compatibilitySearchFragment);
}
