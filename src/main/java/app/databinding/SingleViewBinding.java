/*
 * Wraps one TextView as a view binding in which that TextView is both the only bound view and the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleViewBinding implements androidx.viewbinding.ViewBinding {
    public final TextView textView;

    public SingleViewBinding(TextView TextView) {
        this.textView = TextView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
