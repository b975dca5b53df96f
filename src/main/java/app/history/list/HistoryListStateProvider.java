package app.history.list;

import inrange.features.uihistory.list.HistoryListViewModel;

import app.history.AllHistoryProvider;
import app.history.HistoryPagingSource;
import app.history.InrHistoryProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * When compact is true, this builds an InrHistoryProvider on historyRefreshObservable. Otherwise
 * it builds an AllHistoryProvider on dateChangedObserver. Every invoke returns a new provider.
 */
public final class HistoryListStateProvider extends Lambda<HistoryPagingSource> implements Function0<HistoryPagingSource> {
	public final boolean compact;
	public final HistoryListViewModel viewModel;

	public HistoryListStateProvider(boolean compact, HistoryListViewModel viewModel) {
		super(0);
		this.compact = compact;
		this.viewModel = viewModel;
	}

	@Override
	public final HistoryPagingSource invoke() {
		boolean compact = this.compact;
		HistoryListViewModel viewModel = this.viewModel;
		return compact ? new InrHistoryProvider(viewModel.getInrHistory, viewModel.dtUtils) : new AllHistoryProvider(viewModel.getAllHistory, viewModel.dtUtils);
	}
}
