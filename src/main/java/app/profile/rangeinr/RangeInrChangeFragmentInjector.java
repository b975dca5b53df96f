/*
 * Implemented by the fragment component; `BindingHiltFragment` casts `generatedComponent()` to it
 * to inject the fragment once.
 */
package app.profile.rangeinr;

import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeFragment;

public
interface RangeInrChangeFragmentInjector {

    void injectFragment(RangeInrChangeFragment fragment);
}
