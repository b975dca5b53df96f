/*
 * Listener that fills in the about activity's fields the first time its context becomes available.
 */
package app.about;

import inrange.feature.about.AboutActivity;

public final class AboutActivityInjectionCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final AboutActivityBase activity;

    public AboutActivityInjectionCallback(AboutActivityBase aboutActivityBase) {
        this.activity = aboutActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        AboutActivityBase aboutActivityBase = this.activity;
        // The injected flag turns later context callbacks into no-ops. The cast to AboutActivity
        // throws ClassCastException if the activity is some other subclass.
        if (!aboutActivityBase.injected) {
            aboutActivityBase.injected = true;
            ((AboutActivityInjector) aboutActivityBase.generatedComponent()).inject((AboutActivity) aboutActivityBase);
        }
    }
}
