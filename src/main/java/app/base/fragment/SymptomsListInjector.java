/*
 * The single injection entry point that BaseHiltFragment calls on its component once, at first
 * attach.
 */
package app.base.fragment;

import inrange.features.uihistory.symptoms.SymptomsListHistoryFragment;

public interface SymptomsListInjector {

    void inject(SymptomsListHistoryFragment fragment);

}
