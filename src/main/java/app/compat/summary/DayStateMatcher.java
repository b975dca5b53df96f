package app.compat.summary;

import filter.Function1;

import runtime.LambdaBase;

public final class DayStateMatcher extends LambdaBase implements Function1 {
    public static final DayStateMatcher INSTANCE = new DayStateMatcher();

    public DayStateMatcher() {
        super(1);
    }

    /**
     * True only for RegScheduleDayState items, so other summary entries are filtered out. The
     * result is a boxed Boolean.
     */
    @Override
    public final Object invoke(Object p1) {
        boolean z = false;
        if (p1 instanceof RegScheduleDayState) {
            z = true;
        }
        return z;
    }
}
