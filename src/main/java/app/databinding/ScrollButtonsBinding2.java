/*
 * View binding that holds a scroll view as its root together with a primary and a secondary
 * button. getRoot returns that scroll view, and all three references are set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ScrollButtonsBinding2 implements ViewBinding {

    public final ScrollView scrollRoot;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    @Override
    public final View getRoot() {

        return scrollRoot;
    }

    public ScrollButtonsBinding2(final ScrollView scrollRoot, MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.scrollRoot = scrollRoot;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

}
