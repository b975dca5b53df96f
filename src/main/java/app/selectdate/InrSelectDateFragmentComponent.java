/*
 * InrSelectDateFragmentBase casts its component to this injection entry point.
 */
package app.selectdate;

import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateFragment;

public interface InrSelectDateFragmentComponent {
    void inject(InrSelectDateFragment fragment);
}
