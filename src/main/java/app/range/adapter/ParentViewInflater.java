/*
 * One-argument function that turns a parent view group into a LayoutInflater. One shared INSTANCE
 * serves every call.
 */
package app.range.adapter;

import android.view.ViewGroup;


public final class ParentViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentViewInflater INSTANCE = new ParentViewInflater();

    public ParentViewInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        // Fails if the parent is null. The inflater is built from the parent's context, so views
        // inflated with it resolve resources against that context. The body matches
        // SingleParentInflater's.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent"); android.view.LayoutInflater from = android.view.LayoutInflater.from(parent.getContext()); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)"); return from;
    }
}
