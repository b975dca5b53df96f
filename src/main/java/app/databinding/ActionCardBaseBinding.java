/*
 * Abstract data-binding base for a card with one action button and two text views, each kept as a
 * final field. A subclass implements setViewModel and stores the NotificationsCountState in
 * mViewModel; zero observed fields are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notification.NotificationsCountState;
import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBaseBinding extends ViewDataBinding {
    public static final int BINDING_COUNT = 0;
    public final MaterialButton actionButton;
    public final TextView countQuestionText;
    public final TextView mboundView1;

    /**
     * Takes the root first and the binding component last, unlike the other bases here; both text
     * views share a type, so swapping them still compiles but fills the wrong fields.
     */
    public ActionCardBaseBinding(View root, TextView countQuestionText2, TextView mboundView12, MaterialButton actionButton2, Object bindingComponent) {
        super(bindingComponent, root, (int) BINDING_COUNT);
        this.actionButton = actionButton2;
        this.countQuestionText = countQuestionText2;
        this.mboundView1 = mboundView12;
    }

    public abstract void setViewModel(NotificationsCountState ViewModel);

    public NotificationsCountState mViewModel;
}
