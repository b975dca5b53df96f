/*
 * Declares the component method that fills in a HistoryActivity's injected members, which
 * HistoryActivityInjector calls.
 */
package app.injection;

import inrange.features.uihistory.HistoryActivity;

public interface HistoryInjectable {
    void injectHistory(HistoryActivity historyActivity);
}
