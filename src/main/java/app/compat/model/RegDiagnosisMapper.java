/*
 * Turns raw inputs into screen state: the empty-search view of the compatibility search, the
 * pill-count query state, and the dated symptom list. Each builder reads its texts through the one
 * ResourceStrings given at construction and keeps no other state, so calls need no order. The
 * empty-state builder may change the state object passed to it in place rather than make a new
 * one.
 */
package app.compat.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.medlinks.lantedex.R;

import app.notifications.symptom.SymptomSelection;
import app.notifications.symptom.SymptomType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.symptom.SymptomTexts;

import org.threeten.bp.LocalDate;

import app.viewdata.PillsViewData;
import app.viewdata.PillsFormatter;

import app.datetime.DateTimeUtils;

import app.screen.CompatibilitySearchState;

import app.compat.query.CompatibilityQuery;

import app.symptoms.state.SymptomState;
import app.symptoms.state.SymptomsListState;

import app.time.ResourceStrings;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.format.DateTimeFormatter;

public final class RegDiagnosisMapper {

    /**
     * Source of all localized strings, also passed through to the pill formatters and the symptom
     * titles.
     */
    public final ResourceStrings textUtils;

    // Every variant is set up the same way.
    public RegDiagnosisMapper(int variant, @NonNull ResourceStrings textUtils) {
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        this.textUtils = textUtils;
    }

    /**
     * Prepares and configures empty search view
     * based on user search criteria.
     */
    public final CompatibilitySearchState buildEmptyState(
        @Nullable CompatibilitySearchState state,
        int resultCount,
        @NonNull String criteria) {
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        boolean searchEmpty;
        // Only criteria of length zero count as an empty search; one character is not empty but is
        // still too short.
        if (criteria.length() == 0) {
            searchEmpty = true;
        } else {
            searchEmpty = false;
        }

        String emptyDescription = null;

        // Below two characters the generic prompt text is used. From two characters on, a text
        // naming the criteria appears only when there are no results, and with results the
        // description stays null. For example, 'ab' with 0 results gives the result-empty text
        // with 'ab', while 'abc' with 3 results gives null.
        if (criteria.length() < 2) {
            emptyDescription = textUtils.getString(
                R.string.compatibility_search_empty_description
            );
        } else if (resultCount <= 0) {
            emptyDescription = textUtils.getString(
                R.string.compatibility_result_empty_description, criteria
            );
        }

        int emptyImage;
        // The image switches on length alone, so criteria of two or more characters get the
        // result-empty image even when results exist.
        if (criteria.length() < 2) {
            emptyImage = R.drawable.compatibility_search_empty;
        } else {
            emptyImage = R.drawable.compatibility_result_empty;
        }

        // An existing state is changed in place and returned, so a caller holding it sees the new
        // values; only null makes a new object.
        if (state != null) {
            state.searchEmpty = searchEmpty;
            state.emptyDescription = emptyDescription;
            state.emptyImage = emptyImage;
        } else {
            state = new CompatibilitySearchState(searchEmpty, emptyDescription, emptyImage);
        }

        return state;
    }

    public final CompatibilityQuery createState(String time, PillsViewData pillsViewData) {
        Intrinsics.checkNotNullParameter(time, "time");
        String pillsCount = PillsFormatter.formatPillsCount(pillsViewData, textUtils);
        String weight = PillsFormatter.formatWeight(pillsViewData, textUtils);
        // Next is enabled unless at the maximum and previous unless at the minimum; the
        // constructor takes the previous flag before the next flag.
        boolean isNextDone = !pillsViewData.isMaximum;
        boolean isPreviousDone = !pillsViewData.isMinimum;

        return new CompatibilityQuery(time, pillsViewData, pillsCount, weight, isPreviousDone, isNextDone);
    }

    /** The name the schedule registration binding calls createState by. */
    public final CompatibilityQuery buildQuery(String time, PillsViewData pillsViewData) {
        return createState(time, pillsViewData);
    }

    /**
     * Prepares default configuration for
     * compatibility query user interface.
     */
    public final CompatibilityQuery createDefaultState(String query) {
        // Starts from the fixed values 0.25f and true, then derives texts and flags exactly as
        // createState does, with the query in the time position.
        PillsViewData pillsViewData = new PillsViewData(0.25f, true);
        String pillsCount = PillsFormatter.formatPillsCount(pillsViewData, textUtils);
        String weight = PillsFormatter.formatWeight(pillsViewData, textUtils);
        boolean isNextDone = !pillsViewData.isMaximum;
        boolean isPreviousDone = !pillsViewData.isMinimum;

        return new CompatibilityQuery(query, pillsViewData, pillsCount, weight, isPreviousDone, isNextDone);
    }

    /**
     * Builds the symptoms list state for the given date. Symptoms are marked
     * selected from the id array if given, else taken from the selection list,
     * else all are shown unselected.
     */
    public final SymptomsListState buildDiagnosisList(@NonNull LocalDate date, @Nullable long[] selectedSymptoms, @Nullable List<SymptomSelection> selectedSymptoms2) {
        Intrinsics.checkNotNullParameter(date, "date");
        Object formatter = DateTimeUtils.dayMonthYearFormatter.getValue();
        Intrinsics.checkNotNullExpressionValue(formatter, "<get-dayMonthYearFormatter>(...)");
        String title = ((DateTimeFormatter) formatter).format(date);
        Intrinsics.checkNotNullExpressionValue(title, "title");
        SymptomsListState symptomsListState = null;
        ResourceStrings resourceStrings = this.textUtils;
        // A non-null array wins over the list even when it is empty, and an empty array yields
        // every symptom type unselected.
        if (selectedSymptoms != null) {
            SymptomType[] types = SymptomType.values();
            ArrayList<SymptomState> symptomStates = new ArrayList<>(types.length);
            // Each type is kept once, in enum order, and is marked selected when a linear search
            // finds its id in the array. Ids that match no type are dropped, and repeated ids
            // change nothing.
            for (SymptomType symptomType : types) {
                int length = selectedSymptoms.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if (symptomType.id == selectedSymptoms[index]) {
                        break;
                    }
                    index++;
                }
                symptomStates.add(new SymptomState(symptomType.id, SymptomTexts.titleOf(symptomType, resourceStrings), index >= 0));
            }
            symptomsListState = new SymptomsListState(title, symptomStates);
        } else if (selectedSymptoms2 != null) {
            ArrayList<SymptomState> symptomStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedSymptoms2, 10));
            for (SymptomSelection symptomSelection : selectedSymptoms2) {
                symptomStates.add(new SymptomState(symptomSelection.symptom.id, SymptomTexts.titleOf(symptomSelection.symptom, resourceStrings), symptomSelection.selected));
            }
            symptomsListState = new SymptomsListState(title, symptomStates);
        } else {
            SymptomType[] types = SymptomType.values();
            ArrayList<SymptomState> symptomStates = new ArrayList<>(types.length);
            for (SymptomType symptomType : types) {
                symptomStates.add(new SymptomState(symptomType.id, SymptomTexts.titleOf(symptomType, resourceStrings), false));
            }
            symptomsListState = new SymptomsListState(title, symptomStates);
        }
        return symptomsListState;
    }
}
