/*
 * Base for symptom list view models: subclasses handle close, symptom clicks and refresh, and
 * getState exposes the list state from a MediatorLiveData as read-only LiveData.
 */
package app.inrange.symptoms;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.symptoms.state.SaveButtonState;
import app.symptoms.state.SymptomsListState;
import base.BaseViewModel;

public abstract class SymptomsListViewModel extends BaseViewModel<SaveButtonState> {
    public final MediatorLiveData state;
    public final MediatorLiveData<SymptomsListState> mutableState = new MediatorLiveData<>();


    public abstract void onClose();

    public abstract void onSymptomClick(long symptomId);

    public abstract void refresh();

    /** The list's save button; by default the same as closing the list. */
    public void onSaveClick() {
        onClose();
    }

    public SymptomsListViewModel() {
        // Both fields now name one LiveData object, so whatever mutableState holds is what
        // getState returns.
        this.state = this.mutableState;
    }

    public LiveData<SymptomsListState> getState() {
        return this.state;
    }

}
