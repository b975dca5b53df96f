/*
 * Kotlin one-argument function that returns Boolean true only for RegScheduleDayState arguments,
 * so it can serve as a filter; every caller can share INSTANCE.
 */
package app.compat.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DayStateMatcher extends Lambda implements Function1 {
    public static final DayStateMatcher INSTANCE = new DayStateMatcher();

    public DayStateMatcher() {
        // The 1 passed to super is the function's arity.
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        boolean z = false;
        if (p1 instanceof RegScheduleDayState) {
            z = true;
        }
        return z;
    }
}
