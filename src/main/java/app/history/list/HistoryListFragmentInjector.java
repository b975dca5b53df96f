package app.history.list;

import inrange.features.uihistory.list.HistoryListFragment;

/**
 * The object returned by b() is cast to this type in onAttach to inject the fragment.
 */
public interface HistoryListFragmentInjector {
	void inject(HistoryListFragment fragment);
}
