/*
 * Registered by InjectableActivity. When the context becomes available, it injects the host into
 * the generated component as a MainActivity, and the shared injected flag limits this to the first
 * callback.
 */
package app.ui.main;

import com.valvaro.inrange.presentation.features.main.MainActivity;

public final class MainActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectableActivity host;

    public MainActivityInjectionListener(InjectableActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity gen = host;
        if (!gen.injected) {
            gen.injected = true;
            ((MainActivityInjector) gen.generatedComponent()).injectMainActivity((MainActivity) gen);
        }
    }
}
