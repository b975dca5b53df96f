/*
 * Static view helpers for the app's screens: a symptom-type activity check, theme-driven button
 * and text styling, and selection binding for a two-way choice. The styling helpers resolve theme
 * attributes against the view's own context at call time, so the result follows the theme of the
 * screen the view is in.
 */
package app.view;

import android.util.TypedValue;
import android.widget.TextView;

import app.core.factory.ComponentFactory2;
import app.notifications.symptom.SymptomType;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHelpers {

    public static final ComponentFactory2 pool = new ComponentFactory2(4);


    public static final int[] recyclerViewAttrs =
            {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, 
                    R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
                    R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};

    public static final boolean isActive(SymptomType symptomType) {
        Intrinsics.checkNotNullParameter(symptomType, "<this>");
        // Symptom types at ordinals 9 through 13 are inactive.
        switch (symptomType.ordinal()) {
            // Depends on enum declaration order: inserting or reordering SymptomType constants
            // shifts which types are inactive.
            case 9, 10, 11, 12, 13 -> {
                return false;
            }
            default -> {
                return true;
            }
        }
    }

    public static final void setButtonState(MaterialButton materialButton, boolean enabled) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        TypedValue rawAttribute = new TypedValue();
        // With resolveRefs true, attribute references are followed down to a resource, whose
        // resourceId then names the color state list used for the icon tint.
        materialButton.getContext().getTheme().resolveAttribute(enabled ? 16842806 : 16842808, rawAttribute, true);
        materialButton.setIconTint(AppCompatResources.getColorStateList(materialButton.getContext(), rawAttribute.resourceId));
        // Clickability follows the same flag as the tint.
        materialButton.setClickable(enabled);
    }

    public static final void applyStrokeStart(TextView textView, Boolean bool, Boolean bool2) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // These are nullable Booleans: only Boolean.TRUE counts, so null acts as false, and the
        // danger flag wins over the primary flag.
        boolean danger = Intrinsics.areEqual(bool2, Boolean.TRUE);
        int colorAttr = R.attr.dangerColor;
        if (danger) {
            textView.setBackgroundResource(R.drawable.stroke_danger_rounded_big_start);
        } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            textView.setBackgroundResource(R.drawable.stroke_primary_rounded_big_start);
            colorAttr = R.attr.colorPrimary;
        } else {
            textView.setBackgroundResource(R.drawable.stroke_secondary_rounded_big_start);
            // The text color attribute follows the background: dangerColor for danger,
            // colorPrimary for primary, and the raw framework attribute otherwise.
            colorAttr = 16842806;
        }
        TypedValue typedValue = new TypedValue();
        textView.getContext().getTheme().resolveAttribute(colorAttr, typedValue, true);
        // data holds the resolved color value, which is used directly as the text color.
        textView.setTextColor(typedValue.data);
    }

    public static final void applyStrokeEnd(TextView textView, Boolean bool, Boolean bool2) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Same precedence as applyStrokeStart, danger then primary then secondary, but with the
        // end-rounded drawables.
        boolean danger = Intrinsics.areEqual(bool2, Boolean.TRUE);
        int colorAttr = R.attr.dangerColor;
        if (danger) {
            textView.setBackgroundResource(R.drawable.stroke_danger_rounded_big_end);
        } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            textView.setBackgroundResource(R.drawable.stroke_primary_rounded_big_end);
            colorAttr = R.attr.colorPrimary;
        } else {
            textView.setBackgroundResource(R.drawable.stroke_secondary_rounded_big_end);
            colorAttr = 16842806;
        }
        TypedValue typedValue = new TypedValue();
        textView.getContext().getTheme().resolveAttribute(colorAttr, typedValue, true);
        textView.setTextColor(typedValue.data);
    }

    /** Binding adapter of a two-way choice (the profile's gender): shows the button as chosen or not. */
    public static void setSelectedPrimary(TextView view, boolean selected, Object unused) {
        // The third argument is never read.
        view.setSelected(selected);
    }

    /** The same for the other button of the choice. */
    public static void setSelectedSecondary(TextView view, boolean selected, Object unused) {
        // Body is identical to setSelectedPrimary; the third argument is unused here too.
        view.setSelected(selected);
    }
}
