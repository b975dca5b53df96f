/*
 * Wraps one of two layout shapes as a view binding. The first is a FrameLayout root with an
 * ImageView and a TextView, whose kind is always 2. The second is a LinearLayout root with two
 * TextViews and a kind given by the caller. getRoot uses kind to cast root back to its layout
 * type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MultiRootBinding implements androidx.viewbinding.ViewBinding {

    public final int kind;
    public final ViewGroup root;
    public final TextView primaryView;
    public final View secondaryView;

    public MultiRootBinding(FrameLayout root, ImageView secondaryView, TextView primaryView) {
        this.kind = 2;
        this.root = root;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
    }

    /**
     * kind must be 0 or 1 here. Any other value makes getRoot cast this LinearLayout to
     * FrameLayout and throw ClassCastException.
     */
    public MultiRootBinding(LinearLayout root, TextView primaryView, TextView secondaryView, int kind) {
        this.kind = kind;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            default:
                return (FrameLayout) this.root;
        }
    }
}
