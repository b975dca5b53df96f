/*
 * Decides whether this adapter delegate handles an item: it returns true only for NamedOption
 * instances. The list and position arguments do not affect the answer.
 */
package app.devices.list;

import app.notifications.symptom.NamedOption;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceItemPredicate extends Lambda implements Function3 {
    public static final DeviceItemPredicate INSTANCE = new DeviceItemPredicate();

    public DeviceItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        List list = (List) o2;
        ((Number) o3).intValue();
        // A null list throws here even though the answer depends only on the item.
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return o instanceof NamedOption;
    }
}
