package app.compat.summary;

import filter.Function1;

import runtime.Intrinsics;
import runtime.LambdaBase;

public final class PillsMapper extends LambdaBase implements Function1 {
    public static final PillsMapper INSTANCE = new PillsMapper();

    public PillsMapper() {
        super(1);
    }

    /**
     * Maps a day state to its pills data. The argument must be a non-null RegScheduleDayState.
     */
    @Override
    public final Object invoke(Object p1) {
        RegScheduleDayState state = (RegScheduleDayState) p1;
        Intrinsics.checkNotNullParameter(state, "it");
        return state.pills.data;
    }
}
