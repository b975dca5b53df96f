/*
 * Bottom dialog that asks the user to confirm a permission request, showing a title and subtitle
 * taken from its arguments. createBinding inflates the layout and checks that its three views
 * exist, onViewCreated fills in the text and wires the button, and onDismiss reports the outcome.
 * The confirmed field links the button click to onDismiss: a tap sets it before dismissing, and
 * any other way of closing leaves it false. So the result under
 * "BottomPermissionRationaleDialog.confirmed" is true only after a tap on the confirm button.
 */
package inrange.libraries.commonui.permissions;


import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.DialogPermissionRationaleBinding;

import base.BaseDialogFragment;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import androidx.viewbinding.ViewBinding;

import app.ui.tint.ViewTints;
import androidx.viewbinding.ViewBindings;

public final class BottomPermissionRationaleDialog extends BaseDialogFragment {
    public static final int COMPANION;
    public boolean confirmed;

    static {
        COMPANION = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_bottom_permission_rationale, group, false);
        // Tracks the view currently looked up so a missing one can be reported by name
        int missingId = R.id.btn_confirm;
        // Views are checked in the order confirm button, subtitle, title, and missingId moves on
        // only after each one is found, so the exception names the first absent view; for example,
        // a layout without a subtitle reports R.id.subtitle.
        MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (btnConfirm != null) {
            missingId = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitle != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new DialogPermissionRationaleBinding((LinearLayout) view, btnConfirm, subtitle, title);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewBinding binding = this.binding;
        // With a null binding the dialog stays unfilled and the button gets no listener, so
        // confirmed can never become true.
        if (binding != null) {
            DialogPermissionRationaleBinding rationaleBinding = (DialogPermissionRationaleBinding) binding;
            BaseBundle arguments = getArguments();
            // A missing arguments bundle or a missing key gives null text rather than an
            // exception.
            String title = arguments != null ? arguments.getString("title") : null;
            rationaleBinding.title.setText(title);
            BaseBundle subtitleArguments = getArguments();
            String subtitle = subtitleArguments != null ? subtitleArguments.getString("subtitle") : null;
            rationaleBinding.subtitle.setText(subtitle);
            LinearLayout root = rationaleBinding.root;
            ViewTints.setThemedBackground(root, R.drawable.rec_rounded_large_top, R.attr.colorSurface);
            rationaleBinding.btnConfirm.setOnClickListener(v -> {
                // This is set before dismiss(), which leads to onDismiss, so onDismiss already
                // reads true.
                confirmed = true;
                dismiss();
            });
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        sendResult(confirmed, "BottomPermissionRationaleDialog.confirmed");
        super.onDismiss(dialog);
    }
}
