/*
 * Runs field injection for the update activity the first time a context becomes available. The
 * flag is set before the component call, so repeated callbacks on the same instance skip
 * injection.
 */
package app.update2;

import inrange.feature.update.UpdateActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity through its component the first time it is called.
 */
public final
class UpdateActivityInjector implements OnContextAvailableListener {

    public final UpdateBaseActivity activity;

    public UpdateActivityInjector(UpdateBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((UpdateActivityInjectorEntryPoint) activity.generatedComponent())
                    .injectActivity(((UpdateActivity) activity));
        }
    }
}
