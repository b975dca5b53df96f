/*
 * Immutable display state for one measurement. It holds the shown value text (nullable), an int
 * state code and the date text (checked non-null). equals compares all three fields, and hashCode
 * combines the same three, so equal objects hash equally. toString prints the state through
 * InrStatusUtils.statusName instead of the raw number.
 */
package inrange.state;

import app.callbacks.PillTypeMapper;

import app.viewdata.InrStatusUtils;


import kotlin.jvm.internal.Intrinsics;

public final class InrMeasureViewState {
    public final String value;
    public final int inrState;
    public final String valueDate;

    public InrMeasureViewState(String value, int inrState, String valueDate) {
        Intrinsics.checkNotNullParameter(valueDate, "valueDate");
        this.value = value;
        this.inrState = inrState;
        this.valueDate = valueDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InrMeasureViewState)) {
            return false;
        }
        InrMeasureViewState other = (InrMeasureViewState) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (this.inrState != other.inrState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueDate, other.valueDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.value;
        int stateHash = 0;
        // The hash is (valueHash * 31 + stateHash) * 31 + dateHash. For example, a null value with
        // state 0 reduces to valueDate.hashCode().
        int hashCode = (value == null ? 0 : value.hashCode()) * 31;
        int state = this.inrState;
        // State 0 contributes 0. Any other state contributes its PillTypeMapper ordinal.
        if (state != 0) {
            stateHash = PillTypeMapper.ordinal(state);
        }
        return this.valueDate.hashCode() + ((hashCode + stateHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InrMeasureViewState(value=");
        sb.append(this.value);
        sb.append(", inrState=");
        sb.append(InrStatusUtils.statusName(this.inrState));
        sb.append(", valueDate=");
        return sb.append(this.valueDate).append(')').toString();
    }
}
