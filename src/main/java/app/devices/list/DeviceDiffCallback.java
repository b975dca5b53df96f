/*
 * Tells DiffUtil how to compare NamedOption rows. Two items are the same row when their codes are
 * equal, and their contents are unchanged when the objects are equal by equals.
 */
package app.devices.list;

import androidx.recyclerview.widget.DiffUtil;

import app.notifications.symptom.NamedOption;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        NamedOption oldItem = (NamedOption) oldObject;
        NamedOption newItem = (NamedOption) newObject;

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        NamedOption oldItem = (NamedOption) oldObject;
        NamedOption newItem = (NamedOption) newObject;

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matching on code lets DiffUtil treat an updated item with the same code as a change in
        // place rather than a removal plus an insertion.
        return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
    }
}
