/*
 * Item-type check for an adapter delegate: invoke returns true only for EmptyDayState items. The
 * list and position take no part beyond the null check and the unboxing.
 */
package app.schedule2;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compat.summary.EmptyDayState;

public final class TitlePredicate extends Lambda implements Function3 {
    public static final TitlePredicate instance = new TitlePredicate();

    public TitlePredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object object, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        boolean matches = object instanceof EmptyDayState;
        return matches;
    }
}
