package app.inrange.symptoms;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;

import app.symptoms.state.SaveButtonState;
import app.symptoms.state.SymptomsListState;
import base.BaseViewModel;

/**
 * Subclasses supply close, click and refresh handling.
 */
public abstract class SymptomsListViewModel extends BaseViewModel<SaveButtonState> {
    public final i0_2 state;
    public final i0_2<SymptomsListState> mutableState = new i0_2<>();


    public abstract void onClose();

    public abstract void onSymptomClick(long symptomId);

    public abstract void refresh();

    public SymptomsListViewModel() {
        // state and mutableState are the same object; getState() exposes it typed as LiveData.
        this.state = this.mutableState;
    }

    public LiveData<SymptomsListState> getState() {
        return this.state;
    }

}
