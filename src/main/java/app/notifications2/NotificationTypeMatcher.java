package app.notifications2;

import java.util.List;

import app.notification.NotificationsDateState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * NotificationTypeMatcher
 *
 * 功能：判断某个列表项是否是 NotificationsDateState 类型
 *
 * 参数：
 *  - item: 当前列表项对象
 *  - items: 当前列表数据（忽略）
 *  - position: 列表项位置（忽略）
 *
 * 返回：
 *  - Boolean，true 表示该项为日期类型，false 表示其他类型
 */
public final class NotificationTypeMatcher extends Lambda implements Function3 {

    public static final NotificationTypeMatcher INSTANCE = new NotificationTypeMatcher();

    public NotificationTypeMatcher() {
        super(3);
    }

    /**
     * Matches NotificationsDateState and its subclasses only.
     */
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // The list and position are cast and unboxed but otherwise unused; a null position throws.
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");

        // 判断 item 是否是 NotificationsDateState
        return item instanceof NotificationsDateState;
    }
}
