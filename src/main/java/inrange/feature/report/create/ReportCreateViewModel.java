/*
 * Holds the report-creation state and turns the chosen history range into display text. The range
 * is read from the saved state under CHOSEN_PERIOD and defaults to HistoryRange.ONE_MONTH.
 * Transformations.map converts each value into a string through ResourceStrings. Because the
 * source is the saved-state handle's LiveData, setting CHOSEN_PERIOD there updates periodLiveData.
 */
package inrange.feature.report.create;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.time.ResourceStrings;

import com.medlinks.lantedex.R;

import app.notifications.symptom.HistoryRange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.events.ReportState;

import kotlin.NoWhenBranchMatchedException;

import base.BaseViewModel;

public final class ReportCreateViewModel extends BaseViewModel<ReportState> {
    public final MediatorLiveData periodLiveData;
    public final SavedStateHandle savedState;
    public final ResourceStrings textUtils;

    public ReportCreateViewModel(SavedStateHandle savedState, ResourceStrings textUtils) {
        super();
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        this.savedState = savedState;
        this.textUtils = textUtils;
        this.periodLiveData = (MediatorLiveData) Transformations.map(savedState.getLiveData("CHOSEN_PERIOD", HistoryRange.ONE_MONTH), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                HistoryRange it = (HistoryRange) obj;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ResourceStrings strings = ReportCreateViewModel.this.textUtils;
                Intrinsics.checkNotNullParameter(strings, "textUtils");
                // Labels are chosen by ordinal, not by constant: 0 gives one_month, 1
                // three_months, 2 six_months and 3 all_time. Reordering HistoryRange would
                // therefore change the text shown.
                int ordinal = it.ordinal();
                String displayString;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any higher ordinal throws rather than producing a label.
                                throw new NoWhenBranchMatchedException();
                            }
                            displayString = strings.getString(R.string.all_time);
                        } else {
                            displayString = strings.getString(R.string.six_months);
                        }
                    } else {
                        displayString = strings.getString(R.string.three_months);
                    }
                } else {
                    displayString = strings.getString(R.string.one_month);
                }
                return displayString;
            }
        });
    }
}
