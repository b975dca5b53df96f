/*
 * One-argument function that returns a LayoutInflater for a parent view group's context. One
 * shared INSTANCE serves every call.
 */
package app.range.adapter;

import android.view.ViewGroup;


public final class SingleParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SingleParentInflater INSTANCE = new SingleParentInflater();

    public SingleParentInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        // A null parent fails with its name. Otherwise the inflater comes from the parent's
        // context, just as in ParentViewInflater.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent"); android.view.LayoutInflater from = android.view.LayoutInflater.from(parent.getContext()); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)"); return from;
    }
}
