/*
 * Hilt injection entry point for RangeFragment, used by its generated base class.
 */
package app.profile.range;

import com.valvaro.inrange.presentation.features.profile.range.RangeFragment;

public
interface RangeFragmentComponent {
    void injectFragment(final RangeFragment p0);
}
