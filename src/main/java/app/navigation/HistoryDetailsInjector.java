/*
 * Implemented by the component the history details base casts to and injects through once.
 */
package app.navigation;

import inrange.features.uihistory.details.HistoryDetailsFragment;

public interface HistoryDetailsInjector {
    public abstract void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment);
}
