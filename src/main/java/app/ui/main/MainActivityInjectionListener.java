package app.ui.main;

import com.valvaro.inrange.presentation.features.main.MainActivity;

/**
 * Passed to t() by the InjectableActivity constructor. The injected flag limits injection to one
 * run, however often a() fires.
 */
public final class MainActivityInjectionListener implements b.b_2 {

    public final InjectableActivity host;

    public MainActivityInjectionListener(InjectableActivity activity) {
        this.host = activity;
    }

    @Override
    public final void a() {
        InjectableActivity gen = host;
        if (!gen.injected) {
            gen.injected = true;
            ((MainActivityInjector) gen.b()).injectMainActivity((MainActivity) gen);
        }
    }
}
