package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the registration's success screens (diagnosis, schedule): a scroll view with a back and a
 * next button. The fragments find the views and hand them in.
 */
public final class ScrollButtonsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialButton backBtn;
    public final MaterialButton nextBtn;

    public ScrollButtonsBinding(ScrollView rootView, MaterialButton backBtn, MaterialButton nextBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.nextBtn = nextBtn;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
