/*
 * Supplies the LayoutInflater for a parent view group, taken from the parent's context so that
 * inflated rows use that context's theme, with null checks on the parent and the result.
 */
package app.schedule2;

import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TitleInflater extends Lambda implements Function1 {
    /**
     * The block has no state, so one shared instance serves every parent.
     */
    public static final TitleInflater instance = new TitleInflater();

    public TitleInflater() {
        super(1);
    }

    // Inflater for the parent view's context.
    @Override
    public final Object invoke(Object parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ViewGroup) parent, "parent"); android.view.LayoutInflater from = android.view.LayoutInflater.from(((ViewGroup) parent).getContext()); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)"); return from;
    }
}
