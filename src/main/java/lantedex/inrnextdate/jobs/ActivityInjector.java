/*
 * The activity component is cast to this, and InjectionListener calls inject once.
 */
package lantedex.inrnextdate.jobs;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateActivity;

public interface ActivityInjector {
    void inject(InrNextDateActivity inrNextDateActivity);
}
