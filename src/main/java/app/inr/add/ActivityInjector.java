package app.inr.add;

import contextaware.ActivityComponentCallback;

import com.valvaro.inrange.presentation.features.inr.InrAddActivity;

/**
 * Injects the activity through its component the first time it is called.
 */
public final
class ActivityInjector implements ActivityComponentCallback {

  public final InrAddBaseActivity activity;

  public ActivityInjector(InrAddBaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Injects only once per activity. The flag is set before injecting, so a repeated call, even one
   * made during injection, does nothing.
   */
  @Override
  public final void inject() {
    if (!activity.injected) {
      activity.injected = true;
      ((InrAddInjector) activity.get())
          .injectActivity(((InrAddActivity) activity));
    }
  }
}
