/*
 * Bound reference to the view model's onDiagnosisClick. Given an item id, it reads the current
 * items list and keeps only the DiagnosisItemState entries. It then flips the checked flag of the
 * first entry with that id and writes the ids of all checked entries, in list order, to savedState
 * under SAVED_IDS. The items stream itself is not written here.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis;

import kotlin.collections.CollectionsKt;

import app.ui.diagnosis.DiagnosisItemState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiagnosisClickHandler extends FunctionReferenceImpl implements Function1 {
    public DiagnosisClickHandler(DiagnosisViewModel diagnosisViewModel) {
        super(1, diagnosisViewModel, DiagnosisViewModel.class, "onDiagnosisClick", "onDiagnosisClick(J)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The boxed argument is unwrapped through Number, so any numeric box type is accepted.
        onDiagnosisClick(((Number) obj).longValue());
        return Unit.INSTANCE;
    }

    // Toggles the selection of the clicked item and saves the ids of all selected items.
    public final void onDiagnosisClick(long id) {
        DiagnosisViewModel viewModel = (DiagnosisViewModel) this.receiver;
        List list = (List) viewModel.items.getValue();
        // If the list has no value yet, nothing is saved.
        if (list != null) {
            ArrayList items = new ArrayList<>();
            for (Object item : list) {
                // Other row kinds are dropped, so later positions refer to this filtered list, not
                // the original one.
                if (item instanceof DiagnosisItemState) {
                    items.add(item);
                }
            }
            DiagnosisItemState clicked = null;
            for (Object item : items) {
                if (((DiagnosisItemState) item).id == id) {
                    clicked = (DiagnosisItemState) item;
                    break;
                }
            }
            // An id that matches no entry leaves SAVED_IDS unchanged.
            if (clicked != null) {
                int index = items.indexOf(clicked);
                ArrayList updated = new ArrayList(items);
                // The flipped copy exists only to compute the ids. For example, entries 1
                // (checked), 2 and 3 (checked): clicking 2 saves [1, 2, 3], and clicking 3 saves
                // [1].
                updated.set(index, new DiagnosisItemState(clicked.id, clicked.title, !clicked.isChecked));
                ArrayList selectedItems = new ArrayList<>();
                for (Object item : updated) {
                    if (((DiagnosisItemState) item).isChecked) {
                        selectedItems.add(item);
                    }
                }
                int size = selectedItems.size();
                ArrayList selectedIds = new ArrayList<>(size);
                for (int position = 0; position < size; position++) {
                    selectedIds.add(Long.valueOf(((DiagnosisItemState) selectedItems.get(position)).id));
                }
                viewModel.savedState.set("SAVED_IDS", selectedIds);
            }
        }
        return;
    }
}
