/*
 * View model of the home tab, built almost entirely in its constructor. Each injected source flow
 * is shifted onto ioDispatcher and turned into a LiveData tied to viewModelScope, and editState is
 * derived from the "EDIT_WARFARIN" saved-state entry through switchMap. Date-change events and
 * todayFlow are collected for the view model's lifetime. setEditMode and saveSchedule both act on
 * the current editState value and write the saved-state entry, which in turn rebuilds editState.
 */
package inrange.feature.tabhome;

import app.analytics.AnalyticsUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import dagger.hilt.android.lifecycle.HiltViewModel;

import datechange.DateChangedObserver;

import app.result.DateInfo;

import device.DeviceRepository;
import device.ObserveDeviceUseCase;
import device.StorageCleanupUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


import history2.HistoryItemFactory;
import history2.HistoryNavEvent;

import app.domain.interactor.Interactor;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.measure.LatestMeasureUseCase;
import app.measure.MeasureListUseCase;
import measure.NotificationUseCase;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import app.viewdata.PillsViewData;

import androidx.lifecycle.ViewModelKt;

import app.dates.DateFlowMapper;
import app.dates.HistoryItemsFlow;
import app.dates.InrScheduleStateMapper;
import app.dates.LastMeasureFlow;
import app.dates.SelectedDateUpdater;
import app.dates.SymptomsDescriptionFlow;
import app.dates.TabHomeDataLoader;
import app.dates.WarfarinStateTransform;
import app.dates.WeekDaysFlow;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.LocalDateTime;

import app.usecase.LoadEntriesUseCase;

import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;

import base.BaseViewModel;
import app.warfarin.state.WarfarinViewState;

import app.notifications.actions.SaveWarfarinMark;
import warfarin.WarfarinUseCase;

import app.interactor.RefreshUpdateFlagUseCase;

@HiltViewModel
public final class TabHomeViewModel extends BaseViewModel<HistoryNavEvent> {
   public final String storeUrl;
   public final AnalyticsUtils analyticsUtils;
   public final DateInfo dtUtils;
   public final CoroutineDispatcher ioDispatcher;
   public final LatestMeasureUseCase symptomRepository;
   public final LiveData measureState;
   public final LiveData warningState;
   public final LiveData reminderState;
   public final LiveData warfarinState;
   public final LiveData scheduleState;
   public final LiveData symptomState;
   public final LiveData editState;
   public final HistoryItemFactory preferences;
   public final DeviceRepository measureRepository;
   public final SaveWarfarinMark saveUseCase;
   public final LoadEntriesUseCase scheduleUseCase;
   public final MeasureListUseCase inrUseCase;
   public final LiveData historyState;
   /** The screen's one-off navigation events (the base class's event stream). */
   public final LiveData<HistoryNavEvent> navigationState = this.events;
   public final StorageCleanupUseCase reminderRepository;
   public final DeviceRepository historyRepository;
   public final SavedStateHandle savedStateHandle;
   public final NotificationUseCase notificationUseCase;
   public final MutableStateFlow<LocalDate> todayFlow;
   public final WarfarinUseCase warfarinUseCase;
   public final ObserveDeviceUseCase scheduleRepository;

   @Inject
   public TabHomeViewModel(SavedStateHandle savedState, RefreshUpdateFlagUseCase warningUpdateObservable, ObserveDeviceUseCase warfarinRepository, ObserveDeviceUseCase scheduleRepository, DeviceRepository measureRepository, LatestMeasureUseCase symptomRepository, DeviceRepository historyRepository, WarfarinUseCase warfarinUseCase, LoadEntriesUseCase scheduleUseCase, MeasureListUseCase inrUseCase, DateChangedObserver dateChangedObserver, StorageCleanupUseCase reminderRepository, NotificationUseCase notificationUseCase, SaveWarfarinMark saveUseCase, HistoryItemFactory preferences, DateInfo dtUtils, AnalyticsUtils analyticsUtils, CoroutineDispatcher ioDispatcher) {
      super();
      this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.app";
      this.savedStateHandle = savedState;
      this.scheduleRepository = scheduleRepository;
      this.measureRepository = measureRepository;
      this.symptomRepository = symptomRepository;
      this.historyRepository = historyRepository;
      this.warfarinUseCase = warfarinUseCase;
      this.scheduleUseCase = scheduleUseCase;
      this.inrUseCase = inrUseCase;
      this.reminderRepository = reminderRepository;
      this.notificationUseCase = notificationUseCase;
      this.saveUseCase = saveUseCase;
      this.preferences = preferences;
      this.dtUtils = dtUtils;
      this.analyticsUtils = analyticsUtils;
      this.ioDispatcher = ioDispatcher;
      // Seeded with the current date from dtUtils, so the loader collected at the end of the
      // constructor has a value from the start.
      this.todayFlow = StateFlowKt.MutableStateFlow(dtUtils.getDate());
      // flowOn moves the upstream work onto ioDispatcher; the LiveData is built with the context
      // of viewModelScope.
      this.warningState = AppUtils.asLiveData(FlowKt.flowOn(warningUpdateObservable.observeWarning(), ioDispatcher), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      this.warfarinState = AppUtils.asLiveData(FlowKt.flowOn(warfarinRepository.observe(), ioDispatcher), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      Flow scheduleFlow = scheduleRepository.observe();
      Flow measureFlow = measureRepository.observeItems();
      InrScheduleStateMapper scheduleStateMapper = new InrScheduleStateMapper(preferences);
      // combine emits nothing until both flows have produced a value, then passes the latest pair
      // to the mapper each time either flow emits.
      this.measureState = AppUtils.asLiveData(FlowKt.flowOn(FlowKt.combine(scheduleFlow, measureFlow, scheduleStateMapper), ioDispatcher), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      Flow latestMeasureFlow = symptomRepository.observeLatest();
      this.symptomState = AppUtils.asLiveData(FlowKt.flowOn(new LastMeasureFlow(latestMeasureFlow, this), ioDispatcher), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      // Each new value of "EDIT_WARFARIN", starting with null when the key is absent, swaps in a
      // fresh LiveData built by WarfarinStateTransform. Writing that key therefore rebuilds
      // editState.
      this.editState = Transformations.switchMap(savedState.getLiveData("EDIT_WARFARIN", null), (Object f) -> (LiveData) new WarfarinStateTransform<>(this).apply(f));
      Flow entriesFlow = scheduleUseCase.observeEntries();
      this.scheduleState = AppUtils.asLiveData(FlowKt.flowOn(new SymptomsDescriptionFlow(entriesFlow, preferences), ioDispatcher), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      Flow measuresFlow = inrUseCase.observeMeasures();
      this.historyState = AppUtils.asLiveData(FlowKt.flowOn(new HistoryItemsFlow(measuresFlow, preferences), ioDispatcher), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      Flow historyFlow = historyRepository.observeItems();
      this.reminderState = AppUtils.asLiveData(FlowKt.flowOn(new WeekDaysFlow(historyFlow, preferences), ioDispatcher), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      Flow dateChangedFlow = dateChangedObserver.observeDateChanges();
      DateFlowMapper dateFlowMapper = new DateFlowMapper(dateChangedFlow);
      SelectedDateUpdater selectedDateUpdater = new SelectedDateUpdater(this, null);
      // Every mapped date change reaches SelectedDateUpdater; the collection lasts until
      // viewModelScope is cancelled.
      FlowKt.launchIn(FlowKt.onEach(dateFlowMapper, selectedDateUpdater), ViewModelKt.getViewModelScope(this));
      AppUiUtils.emitDefault(warfarinRepository);
      TabHomeDataLoader dataLoader = new TabHomeDataLoader(this, null);
      // A StateFlow hands its current value to a new collector, so the loader runs once for the
      // seeded date, then again for each later distinct value.
      Flow todayUpdates = FlowKt.onEach(this.todayFlow, dataLoader);
      FlowKt.launchIn(todayUpdates, ViewModelKt.getViewModelScope(this));
   }

   /**
    * Does nothing when editState holds no value or its state has no pills. A switchMap result only
    * follows its source while observed, so without an observer the value stays null.
    */
   public final void setEditMode(boolean inProgress) {
      WarfarinViewState state = (WarfarinViewState) this.editState.getValue();
      if (state != null) {
         PillsViewData pills = state.pills;
         if (pills != null) {
            // true adds to the pill count and false subtracts from it.
            if (inProgress) {
               pills.increment();
            } else {
               pills.decrement();
            }

            // Writing the new count into the saved state makes switchMap rebuild editState from
            // it, so the screen shows the edited amount.
            Float count = pills.data;
            this.savedStateHandle.set("EDIT_WARFARIN", count);
         }
      }

   }

   /**
    * Saves only a dose whose isTaken is still null; a marked dose or a missing state leaves
    * everything unchanged.
    */
   public final void saveSchedule(boolean value) {
      WarfarinViewState current = (WarfarinViewState) this.editState.getValue();
      WarfarinViewState state;
      // only a dose that has not been marked yet is saved
      if (current != null && current.isTaken == null) {
         state = current;
      } else {
         state = null;
      }

      if (state != null) {
         // Clearing the key ends any count edit and rebuilds editState from null. state was read
         // beforehand, so the amount logged and saved below is still the edited count.
         if (this.savedStateHandle.get("EDIT_WARFARIN") != null) {
            this.savedStateHandle.set("EDIT_WARFARIN", null);
         }

         PillsViewData pills = state.pills;
         this.analyticsUtils.logWarfarinDose("main", pills.data);
         // time must be ISO local time such as "08:30", or parse throws DateTimeParseException.
         LocalTime time = LocalTime.parse(state.time);
         DateInfo dtUtils = this.dtUtils;
         LocalDate date = dtUtils.getDate();
         LocalDateTime dateTime = LocalDateTime.of(date, time);
         ZoneOffset offset = dtUtils.getOffset();
         // Today's date from dtUtils plus the parsed time and dtUtils' offset: "08:30" at offset
         // +02:00 gives today at 08:30+02:00.
         OffsetDateTime markTime = OffsetDateTime.of(dateTime, offset);
         float amount = pills.data;
         SaveWarfarinMark.Params params = new SaveWarfarinMark.Params(markTime, value, amount, value, true, true);
         // The save flow does its work only when collected; launchIn collects it in
         // viewModelScope, so clearing the view model cancels an unfinished save.
         FlowKt.launchIn(this.saveUseCase.invoke(params), ViewModelKt.getViewModelScope(this));
      }

   }
}
