package inrange.libraries.notifications.screen;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The lock screen's event observer (the LockActivity branch of app.base.fragment.DispatchingObserver):
 * any event from the view model closes the lock screen and the task below it.
 */
public final class LockFinishObserver implements Observer {

    public final int kind;
    public final Object target;

    public LockFinishObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Activity activity = (LockActivity) target;

        int defaultState = LockActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finishAffinity already finishes this activity along with those below it in the
        // task, and finish is then called on it as well.
        ActivityCompat.finishAffinity(activity);
        activity.finish();
    }
}
