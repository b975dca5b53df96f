/*
 * The fragment component is cast to this, and InjectableFragment calls inject once.
 */
package lantedex.inrnextdate.jobs;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment;

public interface FragmentInjector {
    void inject(InrNextDateFragment inrNextDateFragment);
}
