/*
 * Context-available listener that injects its activity once through the activity's component.
 */
package registration;

import com.valvaro.inrange.presentation.features.authorization.registration.RegistrationActivity;
import android.content.Context;

public final class RegistrationActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public RegistrationActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity2 = this.activity;
        // injected is set before inject runs, so repeated callbacks do nothing; the cast requires
        // the activity to be a RegistrationActivity.
        if (!activity2.injected) {
            activity2.injected = true;
            ((RegistrationInjector) activity2.generatedComponent()).inject((RegistrationActivity) activity2);
        }
    }
}
