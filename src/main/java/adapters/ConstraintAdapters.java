package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding adapter that places a view of a ConstraintLayout below another view. */
public final class ConstraintAdapters {
    private ConstraintAdapters() {
    }

    /** Puts view's top below the view with targetId; 0 (no target) leaves the view as it is. */
    public static void setConstraintTarget(View view, int targetId) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (targetId != 0 && params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraints = (ConstraintLayout.LayoutParams) params;
            constraints.topToBottom = targetId;
            constraints.topToTop = ConstraintLayout.LayoutParams.UNSET;
            view.setLayoutParams(constraints);
        }
    }
}
