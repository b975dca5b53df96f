package registration;

import com.valvaro.inrange.presentation.features.authorization.registration.RegistrationActivity;

public final class RegistrationActivityInjector implements b.b_2 {
    public final InjectableActivity activity;

    public RegistrationActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void a() {
        InjectableActivity activity2 = this.activity;
        // Injects at most once per activity. The cast only works when the activity is a
        // RegistrationActivity.
        if (!activity2.injected) {
            activity2.injected = true;
            ((RegistrationInjector) activity2.b()).inject((RegistrationActivity) activity2);
        }
    }
}
