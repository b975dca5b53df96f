/*
 * Kotlin one-argument function that maps a RegScheduleDayState to its pills' data. Any other
 * argument type fails the cast, and a null argument fails the not-null check.
 */
package app.compat.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PillsMapper extends Lambda implements Function1 {
    public static final PillsMapper INSTANCE = new PillsMapper();

    public PillsMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        RegScheduleDayState state = (RegScheduleDayState) p1;
        Intrinsics.checkNotNullParameter(state, "it");
        return state.pills.data;
    }
}
