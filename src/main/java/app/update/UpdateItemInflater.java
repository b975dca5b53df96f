/*
 * Builds the update item when the holder's lazy binding is first read. It inflates the layout
 * against the holder's root, confirms each required child exists, and wires the update button's
 * click handling and themed background. It returns a binding of the root and button. If any
 * required child is absent, it throws an exception naming that view.
 */
package app.update;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SimpleBindingRoot;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.tint.ViewTints;

import presentation.observer.DispatchingClickListener;

import app.bluetooth2.ConnectionUtils;

public final class UpdateItemInflater extends Lambda implements Function0 {
    public final UpdateItemHolder holder;

    public UpdateItemInflater(UpdateItemHolder updateItemHolder) {
        super(0);
        this.holder = updateItemHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UpdateItemHolder updateItemHolder = this.holder;
        // Inflated with the root as parent for layout parameters but not attached; the caller must
        // add the view.
        View view = LayoutInflater.from(updateItemHolder.root.getContext()).inflate(R.layout.item_update, updateItemHolder.root, false);
        // Each required view is checked in turn; the id of the first missing one is reported
        int i = R.id.bottom_margin;
        Space space = (Space) ViewBindings.findChildViewById(view, R.id.bottom_margin);
        if (space != null) {
            i = R.id.btn_update;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_update);
            if (materialButton != null) {
                i = R.id.market_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.market_icon);
                if (imageView != null) {
                    i = R.id.subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (textView != null) {
                        i = com.google.firebase.ktx.R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.google.firebase.ktx.R.id.title);
                        if (textView2 != null) {
                            // The inflated root is assumed to be a ConstraintLayout; any other
                            // root type fails this cast.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.update_fwd;
                            // update_fwd must exist but is not kept in the binding.
                            if (((MaterialButton) ViewBindings.findChildViewById(view, R.id.update_fwd)) != null) {
                                SimpleBindingRoot simpleBindingRoot = new SimpleBindingRoot(constraintLayout, materialButton);
                                // Clicks on the update button go through a debounced listener that
                                // is given the holder.
                                ConnectionUtils.setDebouncedClickListener(materialButton, new DispatchingClickListener(updateItemHolder, 9));
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                                // The background is the big rounded rectangle tinted with the
                                // theme's colorSurface.
                                ViewTints.setThemedBackground(constraintLayout, R.drawable.rec_rounded_very_big, R.attr.colorSurface);
                                return simpleBindingRoot;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. i still holds the id set just before that lookup,
        // so if btn_update is absent the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
