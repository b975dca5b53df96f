/*
 * Routes clicks from several screens through one View.OnClickListener: type picks a branch, and
 * target and binding are cast to that branch's classes. Branch 0 checks the typed INR value. It
 * either writes an error into the add screen's state or starts a save whose completion is handled
 * by OnAddClickContinuation. Branch 1 forwards calendar day taps, branch 2 dials a phone number
 * and branch 3 reports a symptom row. Branches 4, 5 and the default hand a chosen period, date or
 * time back from bottom dialogs and close them. The creator must pair each type with objects of
 * the classes its branch casts to, or onClick fails with ClassCastException.
 */
package app.ui.addresult;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.MutableLiveData;
import app.inr.state.DateTextUtils;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.calendar.CalendarDayBinder;

import com.kizitonwose.calendarview.model.CalendarDay;

import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.inr.add.InrAddFragment;
import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;

import app.dialogs.AppUtils;

import app.databinding.HandbookTabBindingBase;
import app.databinding.InrAddBinding;

import app.datetime.DateTimeUtils;

import app.handbook.HandbookTabFragment;

import app.ui.inradd.InrAddState;

import inrange.feature.report.period.BottomPeriodDialog;
import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.pickers.BottomDatePickerDialog;
import inrange.libraries.commonui.pickers.BottomTimePickerDialog;

import app.domain.interactor.Interactor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.measure.SaveInrMeasure;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import bindings.DialogDatePickerBinding;
import bindings.DialogTimePickerBinding;

import databinding.DialogPeriodBinding;

import app.time.ResourceStrings;

import app.notifications.symptom.HistoryRange;
import app.notifications.symptom.SymptomType;

import app.ui.symptoms.SymptomDetailsAdapter;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModelKt;

public final class BindingClickListener implements View.OnClickListener {
    // Selects which screen's click this listener handles
    public final int type;
    /**
     * First object a branch works on: branches 0 to 3 and the default cast it to the owning
     * fragment, binder, adapter or dialog, while branches 4 and 5 cast it to the dialog's view
     * binding instead.
     */
    public final Object target;
    /**
     * Counterpart of target: a view binding, a day container or a view holder for most branches,
     * and the dialog itself for branches 4 and 5.
     */
    public final Object binding;

    /**
     * Stores the three values unchecked; a wrong pairing only surfaces when the view is clicked.
     */
    public BindingClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.binding = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object newState = null;
        switch (this.type) {
            case 0: {
                InrAddFragment inrAddFragment = (InrAddFragment) this.target;
                InrAddBinding inrAddBinding = (InrAddBinding) this.binding;
                Intrinsics.checkNotNullParameter(inrAddFragment, "this$0");
                Intrinsics.checkNotNullParameter(inrAddBinding, "$this_bind");
                InrAddViewModel viewModel = inrAddFragment.getViewModel();
                NumberEditText numberEditText = inrAddBinding.editInrVal;
                Intrinsics.checkNotNullExpressionValue(numberEditText, "editInrVal");
                float r = inrAddBinding.keyboard.parseValue(numberEditText);
                // -1 marks an input that could not be read as a number
                int isInvalid = r != -1.0f ? 0 : 1;
                LiveData dateState = viewModel.dateState;
                MutableLiveData mutableDateState = viewModel.mutableDateState;
                DateTextUtils navigationHelper = viewModel.navigationHelper;
                InrAddState inrAddState;
                // Checks run in order: unreadable input, below 0.1, above 15, so only a value from
                // 0.1 to 15 inclusive is saved. For example, 2.5 saves, 0.05 gets the at-least-0.1
                // message, 15.0 saves because the test is strictly greater, and 15.5 gets the
                // no-more-than-15 message.
                if (isInvalid != 0) {
                    inrAddState = (InrAddState) dateState.getValue();
                    if (inrAddState != null) {
                        // Error branches change the current state object in place and clear
                        // inrSelected, leaving the final setValue to republish it.
                        inrAddState.inrError = ((ResourceStrings) navigationHelper.textUtils).getString(R.string.enter_the_correct_inr_value);
                        inrAddState.inrSelected = false;
                        newState = inrAddState;
                    }
                } else if (r < 0.1f) {
                    inrAddState = (InrAddState) dateState.getValue();
                    if (inrAddState != null) {
                        inrAddState.inrError = ((ResourceStrings) navigationHelper.textUtils).getString(R.string.inr_value_must_be_at_least_01);
                        inrAddState.inrSelected = false;
                        newState = inrAddState;
                    }
                } else {
                    if (!(r > 15.0f)) {
                        InrAddState current = (InrAddState) dateState.getValue();
                        if (current != null) {
                            // isAddClickable is cleared and published before the save starts, so
                            // observers see the change while the flow runs.
                            current.isAddClickable = false;
                            mutableDateState.setValue(current);
                            // current.date must match the dotted date formatter; otherwise
                            // LocalDate.parse throws and nothing is saved or logged.
                            LocalDate date = LocalDate.parse(current.date, DateTimeUtils.getDottedDateFormatter());
                            Intrinsics.checkNotNullExpressionValue(date, "date");
                            SaveInrMeasure.Params params = new SaveInrMeasure.Params(date, r);
                            Flow saveFlow = Interactor.invoke(viewModel.config, params);
                            OnAddClickContinuation onCompletion = new OnAddClickContinuation(viewModel, date, null);
                            // OnAddClickContinuation is attached to the save flow through onCompletion,
                            // then launched in the view model's scope.
                            FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onCompletion(saveFlow, onCompletion), ViewModelKt.getViewModelScope(viewModel));
                            // Logging follows the launch without waiting for the save, so it
                            // records the value whether or not the save later succeeds.
                            viewModel.analyticsUtils.logInr("main", r);
                        }
                        // Returns here so the success path skips the setValue below; its only
                        // publish was the one with isAddClickable cleared.
                        return;
                    }
                    inrAddState = (InrAddState) dateState.getValue();
                    if (inrAddState != null) {
                        inrAddState.inrError = ((ResourceStrings) navigationHelper.textUtils).getString(R.string.inr_value_must_be_no_more_15);
                        inrAddState.inrSelected = false;
                        newState = inrAddState;
                    }
                }
                // Publishes the error state; when dateState had no value, newState is still null
                // and null is set.
                mutableDateState.setValue(newState);
                return;
            }
            case 1: {
                CalendarDayBinder.DayContainer dayContainer = (CalendarDayBinder.DayContainer) this.binding;
                CalendarDayBinder calendarDayBinder = (CalendarDayBinder) this.target;
                Intrinsics.checkNotNullParameter(calendarDayBinder, "this$0");
                Intrinsics.checkNotNullParameter(dayContainer, "this$1");
                // Reading isDayValid or day before it is assigned throws
                // UninitializedPropertyAccessException instead of handling the tap.
                Function1 isDayValid = calendarDayBinder.isDayValid;
                if (isDayValid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("isDayValid");
                    throw null;
                }
                CalendarDay day = dayContainer.day;
                if (day == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("day");
                    throw null;
                }
                // Days rejected by isDayValid ignore the tap, and accepted ones pass their date to
                // clickHandler.
                if ((Boolean) isDayValid.invoke(day.getDate())) {
                    CalendarDay clickedDay = dayContainer.day;
                    if (clickedDay == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("day");
                        throw null;
                    }
                    calendarDayBinder.clickHandler.onDayClick(clickedDay.getDate());
                }
                return;
            }
            case 2: {
                HandbookTabFragment handbookTabFragment = (HandbookTabFragment) this.target;
                HandbookTabBindingBase handbookTabBindingBase = (HandbookTabBindingBase) this.binding;
                Intrinsics.checkNotNullParameter(handbookTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(handbookTabBindingBase, "$this_bind");
                CharSequence phoneText = handbookTabBindingBase.phone.getText();
                Intrinsics.checkNotNullExpressionValue(phoneText, "phone.text");
                // When dialPhone returns false, a toast with error_no_app_for_open_link is shown
                // instead.
                if (!AppUtils.dialPhone(handbookTabFragment, phoneText)) {
                    AppUtils.showToast(handbookTabFragment, R.string.error_no_app_for_open_link);
                }
                return;
            }
            case 3: {
                SymptomDetailsAdapter symptomDetailsAdapter = (SymptomDetailsAdapter) this.target;
                RecyclerView.ViewHolder symptomViewHolder = (SymptomDetailsAdapter.SymptomViewHolder) this.binding;
                Intrinsics.checkNotNullParameter(symptomDetailsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(symptomViewHolder, "$this_apply");
                // The holder's adapter position indexes states, and the type at that position goes to onClick.
                SymptomType symptomType = symptomDetailsAdapter.states.get(symptomViewHolder.getAdapterPosition()).symptom;
                symptomDetailsAdapter.onClick.invoke(symptomType);
                return;
            }
            case 4: {
                DialogPeriodBinding periodDialogBinding = (DialogPeriodBinding) this.target;
                BottomPeriodDialog bottomPeriodDialog = (BottomPeriodDialog) this.binding;
                Intrinsics.checkNotNullParameter(periodDialogBinding, "$this_bind");
                Intrinsics.checkNotNullParameter(bottomPeriodDialog, "this$0");
                HistoryRange historyRange = null;
                // The clicked view is compared with the four option views; any other clicked view
                // leaves historyRange null, so the dialog closes without setting a result under
                // PERIOD_KEY.
                if (Intrinsics.areEqual(view, periodDialogBinding.oneMonthView)) {
                    historyRange = HistoryRange.ONE_MONTH;
                } else if (Intrinsics.areEqual(view, periodDialogBinding.threeMonthsView)) {
                    historyRange = HistoryRange.THREE_MONTHS;
                } else if (Intrinsics.areEqual(view, periodDialogBinding.sixMonthsView)) {
                    historyRange = HistoryRange.SIX_MONTHS;
                } else if (Intrinsics.areEqual(view, periodDialogBinding.allTimeView)) {
                    historyRange = HistoryRange.ALL_TIME;
                }
                if (historyRange != null) {
                    bottomPeriodDialog.setResult(historyRange, "PERIOD_KEY");
                }
                // Dismissal happens on every click, with or without a result.
                bottomPeriodDialog.dismiss();
                return;
            }
            case 5: {
                DialogDatePickerBinding dialogDatePickerBinding = (DialogDatePickerBinding) this.target;
                BottomDatePickerDialog bottomDatePickerDialog = (BottomDatePickerDialog) this.binding;
                Intrinsics.checkNotNullParameter(dialogDatePickerBinding, "$this_bind");
                Intrinsics.checkNotNullParameter(bottomDatePickerDialog, "this$0");
                DatePicker datePicker = dialogDatePickerBinding.picker;
                // DatePicker months count from 0 and LocalDate months from 1, hence the +1: picker
                // month 0 becomes month 1 and picker month 11 becomes 12.
                bottomDatePickerDialog.setResult(LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()), "SELECTED_DATE_KEY");
                bottomDatePickerDialog.dismiss();
                return;
            }
            default: {
                BottomTimePickerDialog bottomTimePickerDialog = (BottomTimePickerDialog) this.target;
                DialogTimePickerBinding dialogTimePickerBinding = (DialogTimePickerBinding) this.binding;
                Intrinsics.checkNotNullParameter(bottomTimePickerDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialogTimePickerBinding, "$this_bind");
                TimePicker timePicker = dialogTimePickerBinding.picker;
                Intrinsics.checkNotNullExpressionValue(timePicker, "picker");
                // TimePicker.getHour and getMinute exist from API 23; older versions use
                // getCurrentHour and getCurrentMinute, which return boxed Integers.
                int i = Build.VERSION.SDK_INT;
                int hour;
                if (i >= 23) {
                    hour = timePicker.getHour();
                } else {
                    Number currentHour = timePicker.getCurrentHour();
                    Intrinsics.checkNotNullExpressionValue(currentHour, "currentHour");
                    hour = currentHour.intValue();
                }
                int minute;
                if (i >= 23) {
                    minute = timePicker.getMinute();
                } else {
                    Number currentMinute = timePicker.getCurrentMinute();
                    Intrinsics.checkNotNullExpressionValue(currentMinute, "currentMinute");
                    minute = currentMinute.intValue();
                }
                // The hour is on a 24-hour scale, so a picker showing 2:30 PM gives
                // LocalTime.of(14, 30).
                bottomTimePickerDialog.setResult(LocalTime.of(hour, minute), "SELECTED_TIME_KEY");
                bottomTimePickerDialog.dismiss();
                return;
            }
        }
    }
}
