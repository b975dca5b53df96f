package app.history.state;


import kotlin.jvm.internal.Intrinsics;
import internal.Checks;

import app.callbacks.PillTypeMapper;

import app.viewdata.InrStatusUtils;

public final class HistoryViewState {

	public final String value;
	public final boolean withArrow;
	public final boolean isMoreThanTarget;
	public final int state;
	/**
	 * date is the only field that may be null. equals treats two nulls as equal, and hashCode uses
	 * 0 for a null date.
	 */
	public final String date;

	public HistoryViewState(String value, boolean withArrow, boolean isMoreThanTarget, int state, String date) {
		Intrinsics.checkNotNullParameter(value, "value");
		Checks.checkNotZero(state, "state");

		this.value = value;
		this.withArrow = withArrow;
		this.isMoreThanTarget = isMoreThanTarget;
		this.state = state;
		this.date = date;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof HistoryViewState)) return false;

		HistoryViewState viewState = (HistoryViewState) other;
		if (!Intrinsics.areEqual(this.value, viewState.value)) return false;
		if (this.withArrow != viewState.withArrow) return false;
		if (this.isMoreThanTarget != viewState.isMoreThanTarget) return false;
		if (this.state != viewState.state) return false;
		return Intrinsics.areEqual(this.date, viewState.date);
	}

	@Override
	public int hashCode() {
		// value is checked non-null in the constructor, so its hashCode can be called here without
		// a guard.
		int result = this.value.hashCode();
		result = 31 * result + (this.withArrow ? 1 : 0);
		result = 31 * result + (this.isMoreThanTarget ? 1 : 0);
		result = 31 * result + PillTypeMapper.enumHash(this.state);
		String date = this.date;
		result = 31 * result + (date == null ? 0 : date.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("HistoryViewState(value=").append(this.value).append(", withArrow=").append(this.withArrow).append(", isMoreThanTarget=").append(this.isMoreThanTarget).append(", state=");
		// state is printed through InrStatusUtils.b instead of as a raw int.
		String stateName = InrStatusUtils.statusName(this.state);
		return builder.append(stateName).append(", date=").append(this.date).append(')').toString();
	}
}
