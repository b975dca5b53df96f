/*
 * Holds the checklist of symptoms for one date and turns user actions into state changes and
 * saves. loadSymptoms feeds the interactor's output into mutableState through a replaceable
 * mediator source. onSymptomClick flips one entry and mirrors the checked ids into the
 * SavedStateHandle. onSaveClick maps every entry to a SymptomType selection, launches the save in
 * viewModelScope and sets the save button state when it ends. The date field must be assigned
 * before loadSymptoms or onSaveClick run, and every emission of the date observer reloads the list
 * for that stored date.
 */
package com.valvaro.inrange.presentation.features.symptoms.list;

import app.dialogs.AppUtils;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import datechange.DateChangedObserver;

import app.notifications.symptom.SymptomSelection;
import app.notifications.symptom.SymptomType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.compat.model.RegDiagnosisMapper;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModelKt;

import org.threeten.bp.LocalDate;

import app.inrange.symptoms.SymptomsListViewModel;

import app.symptoms.SymptomsListFlow;
import presentation.observers.ObserverDispatcher;

import app.symptoms.state.SymptomState;
import app.symptoms.state.SymptomsListState;
import app.symptoms.state.SaveButtonState;

import app.usecase.LoadEntriesUseCase;
import app.usecase.UpdateSymptoms;

import app.domain.interactor.Interactor;
import app.domain.interactor.SubjectInteractor;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;

public final class SymptomsListMainViewModel extends SymptomsListViewModel {
    /**
     * Set by the fragment before the first load. loadSymptoms and onSaveClick read it and throw if
     * it is still null.
     */
    public LocalDate date;
    /**
     * Only consulted when a save finishes, to choose OpenDetails over Active.
     */
    public boolean withDetails;
    public final RegDiagnosisMapper analytics;
    public final LoadEntriesUseCase loadSymptomsUseCase;
    public final SavedStateHandle savedState;
    public final UpdateSymptoms saveSymptomsUseCase;
    /**
     * The live data currently attached to mutableState, kept so that the next load can detach it.
     * It is null before the first load.
     */
    private LiveData symptomsSource;

    @Override
    public final void onSaveClick() {
        // While no state has arrived yet, the click does nothing.
        final SymptomsListState symptomsListStateX = (SymptomsListState) this.state.getValue();
        if (symptomsListStateX != null) {
            List<SymptomState> symptoms = symptomsListStateX.symptoms;
            // Every entry, checked or not, becomes one SymptomSelection, so the save receives the
            // full list with each entry's checked flag. The list is presized to the symptom count.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(symptoms, 10));
            for (SymptomState symptomStateX : symptoms) {
                SymptomType symptomType = null;
                long symptomId = symptomStateX.symptomId;
                // Linear search of the enum by id. For example, id 3 matches the constant whose id
                // field is 3, and the first match wins.
                SymptomType[] values = SymptomType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    SymptomType symptomType2 = values[i];
                    if (symptomId == symptomType2.id) {
                        symptomType = symptomType2;
                        break;
                    }
                    i++;
                }
                if (symptomType != null) {
                    arrayList.add(new SymptomSelection(symptomType, symptomStateX.checked));
                } else {
                    // A single unknown id aborts the whole save before anything is sent.
                    throw new IllegalArgumentException("Illegal symptom id");
                }
            }
            LocalDate date = this.date;
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
            // The flow is only built here; nothing runs until launchIn below collects it.
            Flow saveFlow = Interactor.invoke(this.saveSymptomsUseCase, new UpdateSymptoms.Params(date, arrayList));

            // Once saving finishes, updates the save button from the symptoms that were sent
            final class SaveCompletionAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
                SaveCompletionAction(Continuation<? super SaveCompletionAction> continuation) {
                    super(3, (Continuation) continuation);
                }

                /**
                 * The error argument is ignored, so the button state is recomputed whether the
                 * save completes normally, fails or is cancelled.
                 */
                @Override
                public final Object invoke(Object collector, Object error, Object continuation) {
                    return new SaveCompletionAction((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    ResultKt.throwOnFailure(obj);
                    boolean isAnyChecked = false;
                    // Reads the state captured at click time, not whatever mutableState holds when
                    // the save ends.
                    Iterable iterable = symptomsListStateX.symptoms;
                    // An empty list skips the scan and leaves isAnyChecked false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((SymptomState) it.next()).checked) {
                                isAnyChecked = true;
                                break;
                            }
                        }
                    }
                    SymptomsListMainViewModel symptomsListMainViewModel = SymptomsListMainViewModel.this;
                    // OpenDetails needs withDetails and at least one checked symptom; checked
                    // without details gives Active; none checked, or an empty list, gives
                    // Inactive.
                    symptomsListMainViewModel.setSaveButtonState(symptomsListMainViewModel.withDetails && isAnyChecked ? SaveButtonState.OpenDetails.INSTANCE : isAnyChecked ? SaveButtonState.Active.INSTANCE : SaveButtonState.Inactive.INSTANCE);
                    return Unit.INSTANCE;
                }
            }

            // Collected in viewModelScope, so clearing the view model cancels an unfinished save.
            FlowKt.launchIn(FlowKt.onCompletion(saveFlow, new SaveCompletionAction(null)), ViewModelKt.getViewModelScope(this));
        }
    }

    @Override
    public final void onSymptomClick(long symptomId) {
        // Ignored while no state exists.
        SymptomsListState symptomsListStateX = (SymptomsListState) this.state.getValue();
        if (symptomsListStateX != null) {
            List<SymptomState> symptoms = symptomsListStateX.symptoms;
            SymptomState symptomState = null;
            Iterator it = symptoms.iterator();
            while (it.hasNext()) {
                SymptomState item = (SymptomState) it.next();
                if (item.symptomId == symptomId) {
                    symptomState = item;
                    break;
                }
            }
            // An id that is not in the list leaves both the state and the saved ids unchanged.
            if (symptomState == null) {
                return;
            }
            int index = symptoms.indexOf(symptomState);
            // Works on a copy, so the list inside the current state object is never mutated. A
            // fresh SymptomState replaces the matched entry with checked flipped.
            List ts = CollectionsKt.toMutableList((Collection) symptoms);
            ts.set(index, new SymptomState(symptomState.symptomId, symptomState.text, !symptomState.checked));
            ArrayList arrayList = new ArrayList();
            for (Object item : ts) {
                if (((SymptomState) item).checked) {
                    arrayList.add(item);
                }
            }
            // Collects the ids of checked entries in list order. For example, with ids 1, 2 and 3
            // and only 2 checked, clicking 3 stores [2, 3] under SAVED_IDS.
            int size = arrayList.size();
            long[] symptoms2 = new long[size];
            for (int i = 0; i < size; i++) {
                symptoms2[i] = ((SymptomState) arrayList.get(i)).symptomId;
            }
            // The checked ids go into the SavedStateHandle so they outlive process recreation. The
            // save button state is not touched by a click.
            this.savedState.set("SAVED_IDS", symptoms2);
            MutableLiveData mutableLiveData = this.mutableState;
            // Keeps the state's date and replaces only the list, so observers of mutableState see
            // the toggled entry.
            mutableLiveData.setValue(new SymptomsListState(symptomsListStateX.date, ts));
        }
    }

    /**
     * Sets Active when any entry is checked, and Inactive when none is or when no state exists
     * yet. Unlike save completion, it never yields OpenDetails.
     */
    @Override
    public final void refresh() {
        SymptomsListState symptomsListStateX = (SymptomsListState) this.state.getValue();
        SaveButtonState statex = null;
        if (symptomsListStateX != null) {
            Iterator it = symptomsListStateX.symptoms.iterator();
            boolean z = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((SymptomState) it.next()).checked) {
                    z = true;
                    break;
                }
            }
            // Clearing the local reference only steers the branch below; mutableState is left as
            // it was.
            if (!z) {
                symptomsListStateX = null;
            }
            if (symptomsListStateX != null) {
                statex = SaveButtonState.Active.INSTANCE;
            }
            if (statex == null) {
                statex = SaveButtonState.Inactive.INSTANCE;
            }
        } else {
            statex = SaveButtonState.Inactive.INSTANCE;
        }
        setSaveButtonState(statex);
    }

    /** "Done" on the list saves the checked symptoms. */
    @Override
    public final void onClose() {
        onSaveClick();
    }

    /** The save button's state goes to the screen as an event. */
    public final void setSaveButtonState(SaveButtonState state) {
        sendEvent(state);
    }

    public SymptomsListMainViewModel(SavedStateHandle savedState, LoadEntriesUseCase loadSymptomsUseCase, UpdateSymptoms saveSymptomsUseCase, RegDiagnosisMapper analytics, DateChangedObserver dateChangedObserver) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(dateChangedObserver, "dateChangedObserver");
        this.savedState = savedState;
        this.loadSymptomsUseCase = loadSymptomsUseCase;
        this.saveSymptomsUseCase = saveSymptomsUseCase;
        this.analytics = analytics;
        Flow dateFlow = dateChangedObserver.observeDate();

        // Reloads the symptoms whenever the observed date changes
        final class DateChangedAction extends SuspendLambda implements Function2<Object, Object, Object> {
            DateChangedAction(Continuation<? super DateChangedAction> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object continuation) {
                // Each emission runs on a new action instance obtained through create.
                return ((DateChangedAction) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                // The emitted value is ignored and the reload uses the date field. An emission
                // that arrives before the fragment sets date therefore ends in the
                // uninitialised-property exception.
                SymptomsListMainViewModel.this.loadSymptoms();
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DateChangedAction((Continuation) completion);
            }
        }

        // The date observer is collected in viewModelScope from construction onward, and
        // collection stops when the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(dateFlow, new DateChangedAction(null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Sends the date to the interactor and feeds its observed output through SymptomsListFlow into
     * mutableState. Each call replaces the previous source.
     */
    public final void loadSymptoms() {
        LocalDate date = this.date;
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("date");
            throw null;
        }
        LoadEntriesUseCase.LoadParams params = new LoadEntriesUseCase.LoadParams(date);
        SubjectInteractor subjectInteractor = this.loadSymptomsUseCase;
        // The date goes to the interactor first; its observed flow is then wrapped and attached
        // below.
        subjectInteractor.emit(params);
        MediatorLiveData<SymptomsListState> mediatorLiveData = this.mutableState;
        Flow symptomsFlow = subjectInteractor.observe();
        // Detaching the previous source means that repeated loads, such as one per date change,
        // never leave two sources writing into mutableState.
        if (this.symptomsSource != null) {
            mediatorLiveData.removeSource(this.symptomsSource);
        }
        // Converted in the view model's coroutine context, so the conversion ends together with
        // viewModelScope.
        this.symptomsSource = AppUtils.asLiveData(new SymptomsListFlow(symptomsFlow, this), ViewModelKt.getViewModelScope(this).getCoroutineContext());
        mediatorLiveData.addSource(this.symptomsSource, new ObserverDispatcher(this, 15));
    }
}
