/*
 * One abstract method; any component implementing it receives the RegGreetingFragment to inject.
 */
package app.fragmentbase;

import com.valvaro.inrange.presentation.features.authorization.greeting.RegGreetingFragment;

/**
 * Injects the registration greeting screen.
 */
public interface BaseFragmentInjector {
    void injectRegGreetingFragment(RegGreetingFragment fragment);
}
