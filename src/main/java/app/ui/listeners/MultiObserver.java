/*
 * Dispatches one Observer callback to five unrelated screen updates, using type to decide how
 * primary, secondary and the observed value are cast. Type 0 fills the registration name fields
 * once and moves focus and keyboard to the field that needs input. Type 1 stores a formatted date
 * and a today flag in InrAddState. Type 2 resets the INR date calendar's range, scrolls it and
 * redraws the changed selection. Type 3 feeds schedule items to a list adapter, syncs a
 * MotionLayout with the expanded flag and places the dosage label. Any other type builds the
 * minute picker's text and button flags.
 */
package app.ui.listeners;

import androidx.lifecycle.MediatorLiveData;
import app.inr.state.DateTextUtils;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.Observer;

import app.databinding.InrSelectDateBindingBase;
import app.databinding.RegUserBindingBase;
import app.databinding.ScheduleInfoBaseBinding;
import app.datepicker.InrSelectDateState;
import app.datetime.DateTimeUtils;
import app.dialogs.AppUtils;
import app.register.state.RegUserState;
import app.compat.model.RegDiagnosisMapper;
import app.result.DateInfo;
import app.schedule.info.ScheduleInfoTransitionListener;
import app.schedule3.ScheduleInfoState;
import app.ui.inradd.InrAddState;

import com.kizitonwose.calendarview.model.CalendarMonth;

import com.kizitonwose.calendarview.CalendarView;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserFragment;
import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;
import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateFragment;
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoFragment;

import inrange.features.uinotificationsettings.timepicker.NotificationSettingsTimePickerViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import minutespicker.ViewState;

import org.threeten.bp.LocalDate;

import org.threeten.bp.Clock;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Month;
import org.threeten.bp.YearMonth;

import ui.adapter.delegate.ItemListAdapter;
import ui.calendar.CalendarDayBinder;


import androidx.viewbinding.ViewBinding;

/**
 * Observer shared by several screens; {@code type} selects which captured values are used and how.
 */
public final class MultiObserver implements Observer {
    /**
     * Branch selector; values outside 0 to 3 all use the notification time picker branch.
     */
    public final int type;
    /**
     * Role depends on type: a fragment, a MediatorLiveData or an adapter, cast in each branch.
     */
    public final Object primary;
    /**
     * Second captured object, cast per branch to a binding, view model, day binder or fragment.
     */
    public final Object secondary;

    @Override
    public final void onChanged(Object object) {
        int i2 = this.type;
        switch (i2) {
            case 0: {
                RegUserFragment regUserFragment = (RegUserFragment) this.primary;
                RegUserBindingBase regUserBindingBase = (RegUserBindingBase) this.secondary;
                RegUserState regUserState = (RegUserState) object;
                Intrinsics.checkNotNullParameter(regUserFragment, "this$0");
                Intrinsics.checkNotNullParameter(regUserBindingBase, "$this_bind");
                boolean ready = regUserFragment.isReady;
                EditText editText = regUserBindingBase.surnameInput;
                EditText editText2 = regUserBindingBase.nameInput;
                // Copies names from state into the inputs only on the first emission after isReady
                // is set; clearing the flag stops later emissions from overwriting what the user
                // typed.
                if (ready) {
                    String name = regUserState.name;
                    if (name != null) {
                        Intrinsics.checkNotNullExpressionValue(editText2, "editNameVal");
                        editText2.setText(name);
                    }
                    String surname = regUserState.surname;
                    if (surname != null) {
                        Intrinsics.checkNotNullExpressionValue(editText, "editSurnameVal");
                        editText.setText(surname);
                    }
                    regUserFragment.isReady = false;
                }
                // An empty name wins over a surname error, so at most one field gets focus and the
                // keyboard per emission.
                if (regUserState.isNameEmpty && !regUserState.isSurnameSelected) {
                    editText.clearFocus();
                    // Focus passes through another view before the target input is focused.
                    regUserBindingBase.genderValue.requestFocus();
                    editText2.requestFocus();
                    AppUtils.showKeyboard(regUserFragment, editText2);
                } else if (regUserState.surnameError != null && !regUserState.isNameSelected) {
                    editText2.clearFocus();
                    regUserBindingBase.dateText.requestFocus();
                    editText.requestFocus();
                    AppUtils.showKeyboard(regUserFragment, editText);
                }
                return;
            }
            case 1: {
                MediatorLiveData liveData = (MediatorLiveData) this.primary;
                InrAddViewModel model = (InrAddViewModel) this.secondary;
                LocalDate date = (LocalDate) object;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(model, "this$0");
                InrAddState inrAddState = (InrAddState) liveData.getValue();
                Intrinsics.checkNotNullExpressionValue(date, "date");
                DateTextUtils navigationHelper = model.navigationHelper;
                // Throws NullPointerException if the view model has no navigation helper, before
                // any state is touched.
                navigationHelper.getClass();
                // An existing state is updated in place; setValue below still re-emits it.
                if (inrAddState != null) {
                    String formatted = DateTimeUtils.getDottedDateFormatter().format(date);
                    Intrinsics.checkNotNullExpressionValue(formatted, "date.format(dottedDateFormatter)");
                    inrAddState.date = formatted;
                    // isToday is true only when the chosen date equals the date that dtUtils
                    // currently reports.
                    inrAddState.isToday = Intrinsics.areEqual(date, navigationHelper.dtUtils.getDate());
                } else {
                    String formatted = DateTimeUtils.getDottedDateFormatter().format(date);
                    Intrinsics.checkNotNullExpressionValue(formatted, "date.format(dottedDateFormatter)");
                    boolean isToday = Intrinsics.areEqual(date, navigationHelper.dtUtils.getDate());
                    // Without a current state, a new one is built from the same two values.
                    inrAddState = new InrAddState(formatted, isToday);
                }
                liveData.setValue(inrAddState);
                return;
            }
            case 2: {
                InrSelectDateFragment fragment = (InrSelectDateFragment) this.primary;
                CalendarDayBinder calendarDayBinder = (CalendarDayBinder) this.secondary;
                InrSelectDateState state = (InrSelectDateState) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(calendarDayBinder, "$dayBinder");
                String string2 = "!!!! " + state;
                System.out.println((Object) string2);
                ViewBinding binding = fragment.binding;
                // When the view binding is gone, the state is ignored.
                if (binding != null) {
                    InrSelectDateBindingBase dateBinding = (InrSelectDateBindingBase) binding;
                    // Compares against the fragment's stored minDate, so an unchanged minimum
                    // skips the setup call on later emissions.
                    boolean sameMinDate = fragment.minDate.isEqual(state.minDate);
                    CalendarView calendarView = dateBinding.calendarView;
                    // (Re)configure the calendar range when the minimum date changed or it was never set up
                    if (!sameMinDate || calendarView.getAdapter() == null) {
                        LocalDate minDate = state.minDate;
                        fragment.minDate = minDate;
                        Intrinsics.checkNotNullExpressionValue(minDate, "minDate");
                        // The range runs from minDate's month to the current month, starting weeks
                        // on Monday; for a minDate of 15 March and today in June of the same year,
                        // four months are shown.
                        YearMonth startMonth = DateTimeUtils.toYearMonth(minDate);
                        LocalDate today = LocalDate.now(Clock.systemDefaultZone());
                        Month month = today.getMonth();
                        Intrinsics.checkNotNull(month, "month");
                        int monthValue = month.getValue();
                        calendarView.setup(startMonth, YearMonth.of(today.getYear(), monthValue), DayOfWeek.MONDAY);
                    }
                    CalendarMonth firstVisible = calendarView.findFirstVisibleMonth();
                    YearMonth visibleMonth = firstVisible != null ? firstVisible.getYearMonth() : null;
                    YearMonth selectedMonth = state.selectedMonth;
                    // areEqual counts two nulls as equal.
                    boolean sameMonth = Intrinsics.areEqual(visibleMonth, selectedMonth);
                    CalendarView calendar = dateBinding.calendarView;
                    // calendar.scrollToMonth is called only when the first visible month differs. A null
                    // first visible day always counts as a difference unless selectedMonth is also
                    // null.
                    if (!sameMonth) {
                        calendar.scrollToMonth(selectedMonth);
                    }
                    // rangeStart is replaced before the notifyDateChanged calls. Both the old and the new date go
                    // to notifyDateChanged, the old one only when it is non-null. An unchanged date skips both
                    // calls.
                    LocalDate previousDate = calendarDayBinder.rangeStart;
                    LocalDate selectedDate = state.selectedDate;
                    calendarDayBinder.rangeStart = selectedDate;
                    if (!Intrinsics.areEqual(previousDate, selectedDate)) {
                        if (previousDate != null) {
                            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                            calendar.notifyDateChanged(previousDate, com.kizitonwose.calendarview.model.DayOwner.THIS_MONTH);
                        }
                        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                        calendar.notifyDateChanged(selectedDate, com.kizitonwose.calendarview.model.DayOwner.THIS_MONTH);
                    }
                }
                return;
            }
            case 3: {
                ItemListAdapter adapter = (ItemListAdapter) this.primary;
                ScheduleInfoFragment fragment = (ScheduleInfoFragment) this.secondary;
                ScheduleInfoState state = (ScheduleInfoState) object;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null state does nothing, including no layout adjustment.
                if (state != null) {
                    adapter.setItems(state.items);
                    boolean expanded = state.isExpanded;
                    // The expanded flag is applied only when it differs from what the fragment
                    // last recorded, so repeated emissions don't restart animations.
                    if (fragment.isExpanded != expanded) {
                        fragment.isExpanded = expanded;
                        ViewBinding binding = fragment.binding;
                        if (binding != null) {
                            ScheduleInfoBaseBinding scheduleBinding = (ScheduleInfoBaseBinding) binding;
                            // MotionLayout reports -1 while between constraint sets.
                            if (scheduleBinding.motionLayout.getCurrentState() == -1) {
                                // Mid-transition: finish the animation first and apply the state once it completes
                                MotionLayout layout = scheduleBinding.motionLayout;
                                // Completes toward whichever end is nearer; at progress 0.7 it
                                // finishes at the end state, at 0.3 or exactly 0.5 at the start.
                                if (layout.getProgress() > 0.5) {
                                    layout.transitionToEnd();
                                } else {
                                    layout.transitionToStart();
                                }
                                // One listener is added for each flip that arrives mid-transition.
                                ScheduleInfoTransitionListener listener =
                                        new ScheduleInfoTransitionListener(scheduleBinding, expanded, fragment);
                                layout.addTransitionListener(listener);
                            } else {
                                ScheduleInfoFragment.applyExpandedState(scheduleBinding, expanded, fragment);
                            }
                        }
                    }
                    // The label margin is recomputed on each non-null state, whether or not the
                    // expanded flag changed.
                    ViewBinding binding = fragment.binding;
                    if (binding != null) {
                        ScheduleInfoBaseBinding scheduleBinding = (ScheduleInfoBaseBinding) binding;
                        // Find the schedule transition to get at its end constraint set
                        MotionLayout layout = scheduleBinding.motionLayout;
                        int endSetId = layout.getTransition(R.id.schedule_transition).getEndConstraintSetId();
                        androidx.constraintlayout.widget.ConstraintSet constraintSet = layout.getConstraintSet(endSetId);
                        // Place the quantity label right after the measured week dosage text
                        float scale = constraintSet.getConstraint(R.id.week_dosage_value).transform.scaleX;
                        // The text width is scaled by the end set's scaleX so the margin matches
                        // the scaled text; for text measuring 40 px at scale 1.5, width is 60, and
                        // an offset of 16 gives a margin of 76.
                        float width = scheduleBinding.weekDosageValue.getPaint().measureText(state.weekDosage) * scale;
                        constraintSet.getConstraint(R.id.week_dosage_quantity).layout.startMargin =
                                ((Number) fragment.weekDosageOffset.getValue()).intValue() + (int) width;
                        // Writes the edited end constraint set back to the MotionLayout.
                        constraintSet.applyTo(layout);
                        return;
                    }
                }
                return;
            }
            default: {
                MediatorLiveData liveData = (MediatorLiveData) this.primary;
                NotificationSettingsTimePickerViewModel notificationSettingsTimePickerViewModel =
                        (NotificationSettingsTimePickerViewModel) this.secondary;
                // Throws NullPointerException if the observed value is null.
                Long value = (Long) object;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(notificationSettingsTimePickerViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(value, "it");
                long l3 = value;
                ViewState viewState = (ViewState) liveData.getValue();
                RegDiagnosisMapper reminderRepository = notificationSettingsTimePickerViewModel.reminderRepository;
                // Throws NullPointerException if the view model's reminderRepository is null.
                reminderRepository.getClass();
                Object[] args = {l3};
                // The value is passed as a format argument to the val_minutes string resource.
                String minutes = reminderRepository.textUtils.getString(R.string.val_minutes, args);
                // Plus is enabled only below 60 and minus only above 10; at 60 plus is off, at 10
                // minus is off, at 30 both are on.
                boolean bl3 = l3 < 60L;
                boolean bl2 = l3 > 10L;
                // An existing view state is mutated in place and re-emitted; otherwise a new one
                // is built from the same three values.
                if (viewState != null) {
                    Intrinsics.checkNotNullParameter(minutes, "<set-?>");
                    viewState.minutes = minutes;
                    viewState.plusEnabled = bl3;
                    viewState.minusEnabled = bl2;
                } else {
                    viewState = new ViewState(minutes, bl3, bl2);
                }
                liveData.setValue(viewState);
                return;
            }
        }
    }

    public MultiObserver(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }
}
