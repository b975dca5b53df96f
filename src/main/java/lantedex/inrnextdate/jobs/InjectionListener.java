package lantedex.inrnextdate.jobs;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateActivity;

import contextaware.ActivityComponentCallback;

public final class InjectionListener implements ActivityComponentCallback {
    public final InjectableActivity activity;

    @Override
    public final void inject() {
        InjectableActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.get()).inject((InrNextDateActivity) activity);
        }
    }

    public InjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }
}
