/*
 * Two-argument function object that inflates an ItemTargetRangeBinding for a parent view group.
 * One shared INSTANCE serves every caller.
 */
package app.range.adapter;

import app.databinding.ItemTargetRangeBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DateRangeViewHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DateRangeViewHolderFactory INSTANCE = new DateRangeViewHolderFactory();

    public DateRangeViewHolderFactory() {
        // Arity 2, matching the two arguments invoke accepts.
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;

        // A null inflater or parent fails here, and the error names that parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // The returned binding is typed as Object, so callers must cast it back to
        // ItemTargetRangeBinding.
        return ItemTargetRangeBinding.inflate(inflater, parent);
    }
}
