/*
 * Gets a LayoutInflater from the context of the parent ViewGroup it receives, and throws on a null
 * parent.
 */
package app.devices.list;

import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

public final class ItemInflater extends Lambda implements Function1 {
    public static final ItemInflater INSTANCE = new ItemInflater();

    public ItemInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        Intrinsics.checkNotNullParameter((ViewGroup) parent, "parent");
        // Using the parent's context makes inflated rows pick up the parent's theme.
        LayoutInflater from = LayoutInflater.from(((ViewGroup) parent).getContext());
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)");
        return from;
    }
}
