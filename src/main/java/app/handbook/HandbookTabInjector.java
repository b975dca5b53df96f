/*
 * Hook through which the Hilt component injects a HandbookTabFragment.
 */
package app.handbook;

public interface HandbookTabInjector {
    void injectHandbookTab(HandbookTabFragment handbookTabFragment);
}
