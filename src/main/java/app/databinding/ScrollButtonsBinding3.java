/*
 * Plain view binding for a scroll view holding two buttons; getRoot returns the ScrollView, so
 * callers attach that view and reach the buttons through the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class ScrollButtonsBinding3 implements ViewBinding {
    public final ScrollView scrollView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public ScrollButtonsBinding3(ScrollView scrollView2, MaterialButton firstButton2, MaterialButton secondButton2) {
        this.scrollView = scrollView2;
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
