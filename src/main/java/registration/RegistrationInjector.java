/*
 * Injection entry point the activity's Hilt component is cast to.
 */
package registration;

import com.valvaro.inrange.presentation.features.authorization.registration.RegistrationActivity;

public interface RegistrationInjector {
    void inject(RegistrationActivity registrationActivity);
}
