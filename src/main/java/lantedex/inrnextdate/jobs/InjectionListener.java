package lantedex.inrnextdate.jobs;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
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
