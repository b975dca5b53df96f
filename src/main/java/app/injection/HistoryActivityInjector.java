/*
 * Acts as a context-available callback that has the activity's generated component inject it as a
 * HistoryActivity. The injected flag limits this to once per activity instance. The casts require
 * the activity to be a HistoryActivity and its component to implement HistoryInjectable.
 */
package app.injection;

import inrange.features.uihistory.HistoryActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

public final class HistoryActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public HistoryActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // Members are injected only once per activity instance
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so a failed injection is not retried on a later
        // callback.
        activity.injected = true;
        ((HistoryInjectable) activity.generatedComponent()).injectHistory((HistoryActivity) activity);
    }
}
