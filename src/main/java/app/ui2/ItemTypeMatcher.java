/*
 * Stateless singleton predicate deciding whether the adapter delegate handles an item: it answers
 * true only for RangeItemState instances, regardless of the list and position arguments.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.rallemex.RangeItemState;

public final class ItemTypeMatcher extends Lambda implements Function3 {
    public static final ItemTypeMatcher INSTANCE = new ItemTypeMatcher();

    public ItemTypeMatcher() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object obj, Object obj2) {
        List list = (List) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        // instanceof is false for a null item, so null yields false.
        return Boolean.valueOf(item instanceof RangeItemState);
    }
}
