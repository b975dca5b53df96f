/*
 * Holds the container, the two click callbacks and a lazily built binding for the emergency item;
 * EmergencyBindingCreator builds that binding the first time it is read. updateBackground reads
 * the binding, so calling it inflates the layout if that has not happened yet. It then swaps the
 * root's background drawable while keeping the surface tint.
 */
package app.emergency.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ConstraintLayoutBinding;
import app.dates.EmergencyCancelClickFunction;
import app.dates.EmergencyClickFunction;

import com.medlinks.lantedex.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.tint.ViewTints;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmergencyViewHolder {

    public final ViewGroup container;

    public final Function0<Unit> cancelListener;

    public final Function0<Unit> emergencyListener;
    public final Lazy binding;

    public EmergencyViewHolder(LinearLayout container, EmergencyClickFunction emergencyListener, EmergencyCancelClickFunction cancelListener) {
        this.container = container;
        this.emergencyListener = emergencyListener;
        this.cancelListener = cancelListener;


        EmergencyBindingCreator bindingCreator = new EmergencyBindingCreator(this);
        // LazyKt.lazy with no mode is synchronized, so the creator runs at most once even if
        // several threads read the binding.
        this.binding = LazyKt.lazy(bindingCreator);
    }

    public final void updateBackground(boolean hasButtonAbove) {
        // true selects rec_rounded_very_big_top, false the plain rec drawable.
        int backgroundResId = hasButtonAbove ? R.drawable.rec_rounded_very_big_top : R.drawable.rec;
        ConstraintLayoutBinding binding = (ConstraintLayoutBinding) this.binding.getValue();

        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        ViewTints.setThemedBackground(root, backgroundResId, R.attr.colorSurface);
    }

    /**
     * Only the first two children are checked for the emergency_container id; an empty container
     * gives false, and a match at index 2 or later is not found.
     */
    public final boolean hasEmergencyButton() {
        return this.container.getChildCount() > 0 && this.container.getChildAt(0).getId() == R.id.emergency_container ||
                this.container.getChildCount() > 1 && this.container.getChildAt(1).getId() == R.id.emergency_container;
    }
}
