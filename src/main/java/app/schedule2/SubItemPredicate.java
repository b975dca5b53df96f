/*
 * Item-type check for an adapter delegate: invoke returns true only when the list item is a
 * RegScheduleDayState. The item list and position take no part beyond the null check and the
 * unboxing.
 */
package app.schedule2;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compat.summary.RegScheduleDayState;

public final class SubItemPredicate extends Lambda implements Function3 {
    public static final SubItemPredicate instance = new SubItemPredicate();

    public SubItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object object, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        boolean matches = object instanceof RegScheduleDayState;
        return matches;
    }
}
