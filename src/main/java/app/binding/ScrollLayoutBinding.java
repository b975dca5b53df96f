/*
 * Wraps a ScrollView root and its LinearLayout content as a ViewBinding, so callers add rows to
 * linearContent and reach the whole screen through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollLayoutBinding implements ViewBinding {
    public final ScrollView rootView;
    public final LinearLayout linearContent;

    public ScrollLayoutBinding(ScrollView rootView, LinearLayout linearContent) {
        this.rootView = rootView;
        this.linearContent = linearContent;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
