/*
 * Keeps the week schedule of the detail screen inside the shared CompatibilitySearchState. When
 * cache.results is empty, buildSchedule fills it with an EmptyDayState entry followed by seven day
 * entries computed from one dose. The fragment sets dose and time before calling buildSchedule.
 * The fragment's click references write updated lists back into that same LiveData. A date-change
 * flow collected in the view-model scope clears results and rebuilds, so the seven days restart at
 * the new current date.
 */
package com.valvaro.inrange.presentation.features.authorization.schedule_details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsUtils;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import datechange.DateChangedObserver;

import app.datetime.DateTimeUtils;

import kotlin.jvm.functions.Function2;

import app.result.DateInfo;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import livedata.EventLiveData;

import org.threeten.bp.LocalDate;

import app.viewdata.PillsFormatter;
import app.viewdata.PillsViewData;

import kotlin.jvm.internal.Intrinsics;

import app.compat.summary.DayStepDirection;
import app.compat.summary.RegScheduleDayState;
import app.compat.summary.RegScheduleDayUpdater;
import app.compat.summary.EmptyDayState;
import app.compat.summary.CompatibilitySummary;

import androidx.lifecycle.ViewModelKt;

import app.compat.state.CompatibilitySearchState;

import app.time.ResourceStrings;

import org.threeten.bp.DayOfWeek;
import notifications.WarfarinDoseKt;

import app.schedule.SaveWarfarinSchedule;

import app.notifications.symptom.WarfarinScheduleWeek;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;

public final class RegScheduleDetailsViewModel extends ViewModel {
    /**
     * Starts at 0 and is assigned by the fragment from the navigation arguments; buildSchedule
     * uses it as the starting dose for each of the seven days.
     */
    public float dose;
    public String time;
    public final CompatibilitySearchState cache;
    public final SaveWarfarinSchedule saveSchedule;
    public final RegScheduleDayUpdater weekBuilder;
    public final DateInfo dtUtils;
    public final AnalyticsUtils analyticsUtils;
    public final EventLiveData<DayStepDirection> mutableDays;
    /**
     * This is the cache's results LiveData itself, so holders of the same CompatibilitySearchState
     * share and change this week.
     */
    public final MutableLiveData weekItems;
    public final EventLiveData days;
    // The names the screen's binding reads these by.
    public final EventLiveData<DayStepDirection> addedDays;
    public final MutableLiveData scheduleItems;
    public final DateInfo zone;
    public final SaveWarfarinSchedule saveWarfarinSchedule;

    public RegScheduleDetailsViewModel(CompatibilitySearchState cache, SaveWarfarinSchedule saveSchedule,
            RegScheduleDayUpdater weekBuilder, DateInfo dtUtils, AnalyticsUtils analyticsUtils,
            DateChangedObserver dateChangedObserver) {
        super();
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        Intrinsics.checkNotNullParameter(dateChangedObserver, "dateChangedObserver");
        this.cache = cache;
        this.saveSchedule = saveSchedule;
        this.weekBuilder = weekBuilder;
        this.dtUtils = dtUtils;
        this.analyticsUtils = analyticsUtils;
        // A single event stream serves mutableDays, days and addedDays, so an event sent through
        // one name reaches observers of all three.
        mutableDays = new EventLiveData<>();
        weekItems = cache.results;
        days = mutableDays;
        addedDays = mutableDays;
        scheduleItems = weekItems;
        zone = dtUtils;
        saveWarfarinSchedule = saveSchedule;
        // Each date change emitted by this flow runs OnDateChanged once.
        Flow dateChanges = dateChangedObserver.dateChanges();
        // On a date change the cached week is dropped and built again.
        @DebugMetadata(c = "com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsViewModel$1", f = "RegScheduleDetailsViewModel.kt", l = {}, m = "invokeSuspend")
        final class OnDateChanged extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object o, Object o1) {
                return ((OnDateChanged) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                // Rethrows when the resumed value is a failure result, before any state is
                // touched.
                ResultKt.throwOnFailure(o);
                RegScheduleDetailsViewModel regScheduleDetailsViewModel = RegScheduleDetailsViewModel.this;
                // Clearing results first is required because buildSchedule only builds when
                // results is null; without it the old week would stay in place after the date
                // changes.
                regScheduleDetailsViewModel.cache.results.setValue(null);
                regScheduleDetailsViewModel.buildSchedule();
                return Unit.INSTANCE;
            }

            public OnDateChanged(Continuation<? super OnDateChanged> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new OnDateChanged((Continuation) continuation);
            }
        }
        OnDateChanged onDateChanged = new OnDateChanged(null);
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(dateChanges, onDateChanged), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Does nothing when results already holds a list, so steps applied through the minus and plus
     * references survive view recreation until results is cleared.
     */
    public final void buildSchedule() {
        CompatibilitySearchState cache = this.cache;
        if (cache.results.getValue() == null) {
            float dose = this.dose;
            // Every weekday gets the same dose, so doseFor returns that dose for whichever
            // DayOfWeek a date falls on.
            WarfarinScheduleWeek week = new WarfarinScheduleWeek(dose, dose, dose, dose, dose, dose, dose);
            RegScheduleDayUpdater weekBuilder = this.weekBuilder;
            weekBuilder.getClass();
            ArrayList<CompatibilitySummary> list = new ArrayList<>();
            // EmptyDayState is placed at index 0, so the seven day entries occupy indexes 1 to 7.
            list.add(EmptyDayState.INSTANCE);
            // One entry per day, from today through the sixth day after it.
            LocalDate date = weekBuilder.dtUtils.getDate();
            // If today is a Wednesday, lastDate is the following Tuesday, and the inclusive loop
            // runs seven times from Wednesday to Tuesday, giving a list of eight entries in all.
            LocalDate lastDate = date.plusDays(6L);
            for (; date.compareTo(lastDate) <= 0; date = date.plusDays(1L)) {
                DayOfWeek currentDay = date.getDayOfWeek();
                Intrinsics.checkNotNullExpressionValue(currentDay, "currentItem.dayOfWeek");
                float dayDose = WarfarinDoseKt.doseFor(week, currentDay);
                // The pills value built from the day's dose drives both display strings and both
                // button states below.
                PillsViewData pills = new PillsViewData(dayDose, true);
                DayOfWeek dayOfWeek = date.getDayOfWeek();
                String dateText = DateTimeUtils.getDayMonthFormatter().format(date);
                ResourceStrings strings = weekBuilder.textUtils;
                String pillsText = PillsFormatter.formatPillsCount(pills, strings);
                String pillsDescription = PillsFormatter.formatWeight(pills, strings);
                // Minus is disabled only when the pill data is at its minimum, and plus only when
                // it is at its maximum.
                boolean minusEnabled = !pills.isMinimum;
                boolean plusEnabled = !pills.isMaximum;
                Intrinsics.checkNotNullExpressionValue(dayOfWeek, "dayOfWeek");
                Intrinsics.checkNotNullExpressionValue(dateText, "format(dayMonthFormatter)");
                list.add(new RegScheduleDayState(dayOfWeek, dateText, minusEnabled, plusEnabled, pills, pillsText,
                        pillsDescription));
            }
            // setValue notifies the fragment's adapter observer at once; LiveData.setValue must be
            // called on the main thread.
            cache.results.setValue(list);
        }
    }
}
