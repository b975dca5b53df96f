package app.notifications2;

import java.util.List;

import app.notification.NotificationsEmptyState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * DividerTypeMatcher
 *
 * 功能：判断当前列表项是否是 NotificationsEmptyState 类型，用于分割线或空状态展示
 *
 * 参数：
 *  - item: 当前列表项对象
 *  - items: 当前列表数据（忽略）
 *  - position: 列表项位置（忽略）
 *
 * 返回：
 *  - Boolean，true 表示该项为 NotificationsEmptyState，false 表示其他类型
 */
public final class DividerTypeMatcher extends Lambda implements Function3 {

    public static final DividerTypeMatcher INSTANCE = new DividerTypeMatcher();

    public DividerTypeMatcher() {
        super(3);
    }

    /**
     * Matches NotificationsEmptyState and its subclasses only.
     */
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // The list and position are cast and unboxed but otherwise unused; a null position throws.
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");

        // 判断 item 是否为 NotificationsEmptyState
        return item instanceof NotificationsEmptyState;
    }
}
