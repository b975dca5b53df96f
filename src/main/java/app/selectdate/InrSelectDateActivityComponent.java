/*
 * InrSelectDateActivityInjector casts the generated component to this injection entry point.
 */
package app.selectdate;

import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateActivity;

public interface InrSelectDateActivityComponent {
   void inject(InrSelectDateActivity activity);
}
