/*
 * Makes the clicked view focusable in touch mode and then requests focus for it, so a tap moves
 * input focus onto that view.
 */
package app.compat.ui;

import android.view.View;

import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchFragment;

final public class CompatibilitySearchFocusListener implements
View.OnClickListener{
    @Override
    public void onClick(View v) {
        int flags = CompatibilitySearchFragment.flags;
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }
}
