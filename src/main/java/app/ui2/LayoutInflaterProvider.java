/*
 * Stateless singleton function that maps a parent ViewGroup to a LayoutInflater built from the
 * parent's context, for inflating item views into that parent.
 */
package app.ui2;

import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda implements Function1 {
    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider();

    public LayoutInflaterProvider() {
        super(1);
    }

    /**
     * A null parent makes the check throw before getContext is ever called.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Obtains the layout inflater of the parent's context, null-checking both
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ViewGroup) obj, "parent"); android.view.LayoutInflater from = android.view.LayoutInflater.from(((ViewGroup) obj).getContext()); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)"); return from;
    }
}
