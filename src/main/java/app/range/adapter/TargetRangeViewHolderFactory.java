/*
 * Two-argument function that inflates the checked range item layout and builds a
 * FrameButtonBinding from it by hand. One shared INSTANCE serves every caller.
 */
package app.range.adapter;

import app.databinding.FrameButtonBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

public final class TargetRangeViewHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TargetRangeViewHolderFactory INSTANCE = new TargetRangeViewHolderFactory();

    public TargetRangeViewHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false, so the parent supplies only layout parameters and the caller adds
        // the view later.
        View rootView = inflater.inflate(R.layout.item_target_range_checked, parent, false);

        // Looks up the rangeBtn child under the inflated root and casts it to MaterialButton.
        MaterialButton buttonView = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rangeBtn);

        // If the button is missing, this fails at once, naming the missing resource, instead of
        // returning a half-built binding.
        if (buttonView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rangeBtn));
        }

        // The cast requires the layout's root to be a FrameLayout, otherwise it throws
        // ClassCastException.
        return new FrameButtonBinding((FrameLayout) rootView, buttonView);
    }
}
