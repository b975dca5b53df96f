/*
 * Holds a float value with an int state code and compares both by value.
 */
package app.history2;

import internal.Checks;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks.PillTypeMapper;

import app.viewdata.InrStatusUtils;

public final class HistoryState {
    public final float value;
    public final int state;

    public HistoryState(float value, int state) {
        Checks.checkNotZero(state, "state");
        this.value = value;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryState)) {
            return false;
        }
        HistoryState historyState = (HistoryState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the bit-based hash below.
        if (Float.compare(this.value, historyState.value) == 0 && this.state == historyState.state) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the state hash to the float's raw bits times 31, so equal objects hash alike.
        return PillTypeMapper.enumHash(this.state) + (Float.floatToIntBits(this.value) * 31);
    }

    @Override
    public final String toString() {
        // The state is printed through statusName rather than as its raw int.
        return "InrHistoryState(value=" + this.value + ", state=" + InrStatusUtils.statusName(this.state) + ")";
    }
}
