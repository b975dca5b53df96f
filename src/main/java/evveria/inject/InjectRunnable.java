/*
 * Context-available listener that runs the activity's injection, using the flag on the activity so
 * that injection happens at most once.
 */
package evveria.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import inrange.features.evveria.EvveRiaActivity;

public final class InjectRunnable implements OnContextAvailableListener {

    public final EvveRiaBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a later callback skips injection even if this
            // one throws.
            activity.injected = true;
            EvveRiaInjector injector = (EvveRiaInjector) activity.generatedComponent();
            // The cast holds only when the activity is a EvveRiaActivity.
            injector.injectEvveRia((EvveRiaActivity) activity);
        }
    }

    public InjectRunnable(EvveRiaBaseActivity activity) {
        this.activity = activity;
    }
}
