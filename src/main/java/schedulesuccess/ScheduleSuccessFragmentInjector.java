/*
 * Contract the success fragment's component is cast to, injecting dependencies into a
 * RegScheduleSuccessFragment instance.
 */
package schedulesuccess;

import com.valvaro.inrange.presentation.features.authorization.schedule_details.success.RegScheduleSuccessFragment;

public interface ScheduleSuccessFragmentInjector {
    public void inject(RegScheduleSuccessFragment _fragment);
}
