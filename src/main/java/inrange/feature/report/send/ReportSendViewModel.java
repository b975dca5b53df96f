/*
 * View model for sending a report over a chosen history range. At construction it reads a month
 * count stored under "period" in the saved state, picks the HistoryRange whose months field
 * matches, and starts a coroutine that runs GetReportContinuation for that range. A missing key
 * fails construction, and loading starts as false.
 */
package inrange.feature.report.send;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bluetooth2.ConnectionUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.history3.GetHistoryReportLink;

import javax.inject.Inject;

import app.navigation4.NavigationEvent;

import app.notifications.symptom.HistoryRange;

import feature.reportsend.GetReportContinuation;

import androidx.lifecycle.ViewModelKt;

import base.BaseViewModel;
@HiltViewModel
public final class ReportSendViewModel extends BaseViewModel<NavigationEvent> {
   public final GetHistoryReportLink repository;
   public final HistoryRange period;
   public final MutableLiveData loading;
   public final MutableLiveData<Boolean> loadingState;
   /** The screen's one-shot events (the name the screen observes them by). */
   public final livedata.EventLiveData<NavigationEvent> navigation = events;

   @Inject
   public ReportSendViewModel(SavedStateHandle savedState, GetHistoryReportLink repository) {
      super();
      this.repository = repository;
      // The range arrives as an Integer month count, not as a HistoryRange.
      Integer editState = savedState.get("period");
      if (editState != null) {
         int period = editState;
         HistoryRange found = null;
         // Linear search over the enum: the first constant whose months equals the stored value
         // wins.
         for (HistoryRange item : HistoryRange.values()) {
            if (item.months == period) {
               found = item;
               break;
            }
         }

         // A count that no constant carries, such as 5 when no range has five months, falls back
         // to ONE_MONTH instead of failing.
         if (found == null) {
            found = HistoryRange.ONE_MONTH;
         }

         this.period = found;
         MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
         this.loadingState = loadingState;
         // loading and loadingState are one object, so a value set through either is seen by
         // observers of both.
         this.loading = loadingState;
         // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
         ConnectionUtils.startCoroutine$default(ViewModelKt.getViewModelScope(this), null, 0, (scope, c) -> new GetReportContinuation(this, this.period).invoke((kotlin.coroutines.Continuation) c), 3);
      } else {
         // Reached only when no "period" value was stored.
         throw new IllegalStateException("It's need to be value with key editState");
      }
   }
}
