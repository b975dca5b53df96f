/*
 * Holds the views of the delete confirmation dialog. inflate builds the layout, looks up the title
 * and both buttons by id, and throws if any is absent, so an instance made by inflate always has
 * all three views.
 */
package inrange.features.uihistory.delete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

/** The views of dialog_bottom_delete_inr. */
public final class DialogDeleteInrBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;

    public DialogDeleteInrBinding(LinearLayout rootView, TextView title, MaterialButton confirmButton, MaterialButton cancelButton) {
        this.rootView = rootView;
        this.title = title;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent goes to the inflater unchanged; the dialog passes false, so the view is not
     * added to the container here.
     */
    public static DialogDeleteInrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_bottom_delete_inr, parent, attachToParent);
        TextView title = ViewBindings.findChildViewById(view, R.id.deleteInrTitle);
        MaterialButton confirm = ViewBindings.findChildViewById(view, R.id.deleteInrConfirm);
        MaterialButton cancel = ViewBindings.findChildViewById(view, R.id.deleteInrCancel);
        // A missing view fails here, at inflation, instead of at the first setText or click setup.
        if (title == null || confirm == null || cancel == null) {
            throw new NullPointerException("Missing required view in dialog_bottom_delete_inr");
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException at this
        // cast.
        return new DialogDeleteInrBinding((LinearLayout) view, title, confirm, cancel);
    }
}
