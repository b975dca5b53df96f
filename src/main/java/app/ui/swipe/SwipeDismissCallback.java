/*
 * Dismisses a view without a drag, as SwipeDismissBehavior does after a swipe. When behavior.s
 * accepts the view, it is offset by its full width to one side, made transparent and reported to
 * the behavior's listener. The return value tells the caller whether this happened.
 */
package app.ui.swipe;

import android.view.View;

import c1.q0;

import com.google.android.material.behavior.SwipeDismissBehavior;

import d1.x_2;

import java.util.WeakHashMap;

public final class SwipeDismissCallback implements x_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean a(View view) {
        boolean canSwipe = this.behavior.s(view);
        boolean isRtl = false;
        if (canSwipe) {
            WeakHashMap weakHashMap = q0.a;
            if (q0.d_2.d(view) == 1) {
                isRtl = true;
            }
            int direction = this.behavior.c;
            // Pick the side the view leaves through, taking layout direction into account
            boolean toLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            // For example, width 300 with direction 1 and isRtl false gives -300, and direction 0
            // with isRtl false gives 300.
            int width = view.getWidth();
            if (toLeft) {
                width = -width;
            }
            q0.i(view, width);
            view.setAlpha(0.0f);
            // The owner dismisses the view as after a swipe.
            if (this.behavior.listener != null) {
                this.behavior.listener.onDismiss(view);
            }
        }
        return canSwipe;
    }
}
