/*
 * Runs field injection for the INR add activity once, when a context first becomes available. The
 * activity's flag is set before injecting, so any later callback on the same instance does
 * nothing.
 */
package app.inr.add;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valvaro.inrange.presentation.features.inr.InrAddActivity;
import android.content.Context;

/**
 * Injects the activity through its component the first time it is called.
 */
public final
class ActivityInjector implements OnContextAvailableListener {

  public final InrAddBaseActivity activity;

  public ActivityInjector(InrAddBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((InrAddInjector) activity.generatedComponent())
          .injectActivity(((InrAddActivity) activity));
    }
  }
}
