package app.history.list;

import android.widget.CompoundButton;

import inrange.features.uihistory.list.HistoryListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	public final HistoryListFragment fragment;

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		HistoryListFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		button.setSelected(isChecked);
		// checkedByUser is set before applyChecked runs, so applyChecked already sees it as true.
		fragment.checkedByUser = true;
		fragment.applyChecked(isChecked);
	}

	public HistoryCheckedChangeListener(HistoryListFragment fragment) {
		this.fragment = fragment;
	}
}
