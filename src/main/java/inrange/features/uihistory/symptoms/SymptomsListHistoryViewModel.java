package inrange.features.uihistory.symptoms;

import androidx.lifecycle.SavedStateHandle;

import app.compat.model.RegDiagnosisMapper;
import app.inrange.symptoms.SymptomsListViewModel;
import app.notifications.symptom.SymptomType;
import app.result.DateInfo;
import app.symptoms.state.SaveButtonState;
import app.symptoms.state.SymptomState;
import app.symptoms.state.SymptomsListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * The symptoms checklist of a history day. It starts from the ids the day details pass
 * ("selected_ids") for the day in "date"; the edits are kept under SAVED_IDS. Nothing is stored
 * here: back gives Empty (the day keeps its symptoms), done gives Selected with the checked
 * symptoms, which the screen hands back to the day details.
 */
public final class SymptomsListHistoryViewModel extends SymptomsListViewModel {
    public static final String SELECTED_IDS = "selected_ids";
    public static final String DATE = "date";
    public static final String SAVED_IDS = "SAVED_IDS";

    public final SavedStateHandle savedState;
    public final RegDiagnosisMapper mapper;
    public final DateInfo dtUtils;

    public SymptomsListHistoryViewModel(SavedStateHandle savedState, RegDiagnosisMapper mapper, DateInfo dtUtils) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        this.savedState = savedState;
        this.mapper = mapper;
        this.dtUtils = dtUtils;

        LocalDate date = savedState.get(DATE);
        if (date == null) {
            date = dtUtils.getDate();
        }
        // Edits made before a process restart win over the ids the screen was opened with.
        long[] ids = savedState.get(SAVED_IDS);
        if (ids == null) {
            ids = savedState.get(SELECTED_IDS);
        }
        mutableState.setValue(mapper.buildDiagnosisList(date, ids != null ? ids : new long[0], null));
    }

    @Override
    public final void onSymptomClick(long symptomId) {
        // Clicks before a state exists and ids not in the list are ignored.
        SymptomsListState current = mutableState.getValue();
        if (current == null) {
            return;
        }
        List<SymptomState> symptoms = new ArrayList<>(current.symptoms);
        for (int i = 0; i < symptoms.size(); i++) {
            SymptomState item = symptoms.get(i);
            if (item.symptomId == symptomId) {
                symptoms.set(i, new SymptomState(item.symptomId, item.text, !item.checked));
                savedState.set(SAVED_IDS, checkedIds(symptoms));
                mutableState.setValue(new SymptomsListState(current.date, symptoms));
                return;
            }
        }
    }

    /** Back: the day keeps the symptoms it had. */
    @Override
    public final void refresh() {
        sendEvent(SaveButtonState.Empty.INSTANCE);
    }

    /** Done: the checked symptoms, in list order, go back to the day. */
    @Override
    public final void onClose() {
        SymptomsListState current = mutableState.getValue();
        ArrayList<SymptomType> selected = new ArrayList<>();
        if (current != null) {
            for (SymptomState item : current.symptoms) {
                if (item.checked) {
                    selected.add(typeOf(item.symptomId));
                }
            }
        }
        sendEvent(new SaveButtonState.Selected(selected));
    }

    private static long[] checkedIds(List<SymptomState> symptoms) {
        int count = 0;
        for (SymptomState item : symptoms) {
            if (item.checked) count++;
        }
        long[] ids = new long[count];
        int i = 0;
        for (SymptomState item : symptoms) {
            if (item.checked) ids[i++] = item.symptomId;
        }
        return ids;
    }

    private static SymptomType typeOf(long symptomId) {
        for (SymptomType type : SymptomType.values()) {
            if (type.id == symptomId) {
                return type;
            }
        }
        throw new IllegalArgumentException("Illegal symptom id");
    }
}
