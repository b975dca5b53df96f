package evveria.inject;

import activity.ActivityComponentCallback;

import inrange.features.evveria.EvveRiaActivity;

/**
 * Callback that the base activity registers so that injection runs when the component callback
 * fires.
 */
public final class InjectRunnable implements ActivityComponentCallback {

    public final EvveRiaBaseActivity activity;

    @Override
    public void run() {
        // The flag makes injection run once even if the callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            EvveRiaInjector injector = (EvveRiaInjector) activity.get();
            // The cast holds only when the activity is a EvveRiaActivity.
            injector.injectEvveRia((EvveRiaActivity) activity);
        }
    }

    public InjectRunnable(EvveRiaBaseActivity activity) {
        this.activity = activity;
    }
}
