/*
 * Hilt injection entry point for CyraRelFragment, used by its generated base class.
 */
package app.guide.cyrarel;

import com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelFragment;

public
interface CyraRelFragmentComponent {
    void injectFragment(final CyraRelFragment p0);
}
