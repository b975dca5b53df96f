/*
 * Inflates the item_emergency layout into the holder's container on first demand and checks that
 * its required child views exist. It then wires the two buttons to the holder's listeners, applies
 * the themed backgrounds and returns the binding. It is the zero-argument function handed to the
 * lazy value in EmergencyViewHolder, so this work runs when that binding is first read. A missing
 * child view ends in a NullPointerException naming that view's resource.
 */
package app.emergency.view;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ConstraintLayoutBinding;
import app.dialogs.AppUiUtils;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import kotlin.jvm.internal.Lambda;

import app.ui.tint.ViewTints;
import kotlin.jvm.functions.Function0;

public final class EmergencyBindingCreator extends Lambda implements Function0 {

    public final EmergencyViewHolder viewHolder;

    public EmergencyBindingCreator(EmergencyViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke() {
        EmergencyViewHolder holder = this.viewHolder;
        LayoutInflater inflater = LayoutInflater.from(holder.container.getContext());
        // The container is given as parent so layout parameters resolve, but false keeps the view
        // from being attached to it here.
        View view = inflater.inflate(R.layout.item_emergency, holder.container, false);
        int id;
        // Required views are checked in order bg, btn_cancel, btn_emergency, title; the first one
        // missing sets id and jumps to the throw, so later views are not looked up.
        View bg = ViewBindings.findChildViewById(view, R.id.bg);
        if (bg != null) {
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (btnCancel != null) {
                MaterialButton btnEmergency = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_emergency);
                if (btnEmergency != null) {
                    // The inflated root must be a ConstraintLayout; any other root type fails this
                    // cast with ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.google.firebase.ktx.R.id.title);
                    if (title != null) {
                        ConstraintLayoutBinding binding = new ConstraintLayoutBinding((ConstraintLayout) root, bg, btnCancel, btnEmergency);
                        // Both listeners read the holder's fields only when a click happens, not
                        // while binding.
                        AppUiUtils.setClickListener(btnEmergency, v -> holder.emergencyListener.invoke());
                        btnCancel.setOnClickListener(v -> holder.cancelListener.invoke());

                        // Backgrounds drawn from a drawable and tinted with a theme color attribute
                        ViewTints.setThemedBackground(bg, R.drawable.rec_rounded_middle, R.attr.dangerColor);
                        ViewTints.setThemedBackground(root, R.drawable.rec, R.attr.colorSurface);

                        return binding;
                    }
                    id = com.google.firebase.ktx.R.id.title;
                } else {
                    id = R.id.btn_emergency;
                }
            } else {
                id = R.id.btn_cancel;
            }
        } else {
            id = R.id.bg;
        }
        // The missing view's numeric id becomes its full resource name for the error message.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
