package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding implementation.
 */
public final class TaggedRootBinding implements ViewBinding {

    /**
     * Decides how getRoot returns mRootView.
     */
    public final int mIndex;

    public final View mRootView;

    @Override
    public final View getRoot() {
        int index = this.mIndex;
        View rootView = this.mRootView;
        // Index 0 holds a plain view; every other index holds a LinearLayout root.
        switch (index) {
            case 0:
                return rootView;
            default:
                // This cast throws ClassCastException if a nonzero index is paired with a root
                // that is not a LinearLayout.
                return (LinearLayout) rootView;
        }
    }

    public TaggedRootBinding(View rootView, int index) {
        this.mIndex = index;
        this.mRootView = rootView;
    }

}
