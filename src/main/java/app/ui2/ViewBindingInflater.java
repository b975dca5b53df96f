/*
 * Stateless singleton function that creates an ItemTargetRangeBinding by inflating its layout with
 * the given inflater and parent.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemTargetRangeBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInflater extends Lambda<ItemTargetRangeBinding> implements Function2<LayoutInflater, ViewGroup, ItemTargetRangeBinding> {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ItemTargetRangeBinding invoke(LayoutInflater inflater, ViewGroup parent) {
        // Both arguments are null-checked first, so a null throws before any inflation happens.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemTargetRangeBinding.inflate(inflater, parent);
    }
}
