package app.notifications2;

import androidx.recyclerview.widget.DiffUtil;

import app.notification.NotificationItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * NotificationDiffCallback
 *
 * 作用：对比新旧列表中的通知项，帮助 RecyclerView 高效刷新
 *
 * 参数：
 *  - oldValue: 旧列表中的通知项
 *  - newValue: 新列表中的通知项
 *
 * 返回：
 *  - areItemsTheSame: 判断两个项是否为同一个元素
 *  - areContentsTheSame: 判断两个项内容是否相同
 */
public final class NotificationDiffCallback extends DiffUtil.ItemCallback {

    // 判断两个通知是否代表同一项（同一个元素）
    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        NotificationItem oldItem = (NotificationItem) oldValue;
        NotificationItem newItem = (NotificationItem) newValue;
        // 参数非空检查
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        // Whether two entries are the same is left entirely to NotificationItem.isSameItem.
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // 判断逻辑由 NotificationItem 自身决定
        return oldItem.isSameItem(newItem);
    }

    // 判断两个通知内容是否完全一致
    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        NotificationItem oldItem = (NotificationItem) oldValue;
        NotificationItem newItem = (NotificationItem) newValue;
        // 参数非空检查
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        // Contents are compared as whole items through Intrinsics.areEqual, not field by field here.
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // 使用 equals 判断内容是否完全一致
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
