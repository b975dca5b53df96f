/*
 * Diff rules for the drug search list: rows count as the same item when their ids are equal. Both
 * items are null-checked before either comparison.
 */
package app.divider;

import androidx.recyclerview.widget.DiffUtil;

import app.notifications.symptom.IdentifiedItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * DrugDiffCallback
 *
 * 功能：药物列表的差异比较回调
 * 作用：
 *  1. areItemsTheSame：按 id 判断新旧两项是否为同一项
 *  2. areContentsTheSame：内容比较始终返回 false，同一项总会被重新绑定
 */
public final class DrugDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        IdentifiedItem oldItem = (IdentifiedItem) oldValue;
        IdentifiedItem newItem = (IdentifiedItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        IdentifiedItem oldItem = (IdentifiedItem) oldValue;
        IdentifiedItem newItem = (IdentifiedItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because this is always false, every kept row is redrawn when a new list is submitted,
        // and that redraw also reapplies the name highlight for the current criteria.
        return false;
    }
}
