/*
 * View model for the profile tab. It exposes a single LiveData, state, which is built once in the
 * constructor. There, two device use-case flows are combined through MapToState into a ViewState,
 * and the upstream work is moved onto ioDispatcher. The result is then converted with
 * AppUtils.asLiveData using the view model scope's coroutine context. The DefaultLifecycleObserver
 * callbacks are all empty, so lifecycle events do not change this state.
 */
package inrange.feature.tabprofile;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import device.ObserveDeviceStateUseCase;
import device.ObserveDeviceUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import app.interactor.DeviceInfoLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import domain.notifications.NotificationSettingsLoader;


import androidx.lifecycle.ViewModelKt;

import ui.state.OnOffLabel;
import ui.state.ViewEvent;

import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;

import base.BaseViewModel;
import kotlinx.coroutines.flow.FlowKt;

public final class TabProfileViewModel extends BaseViewModel<ViewEvent> implements DefaultLifecycleObserver {
   public final NotificationSettingsLoader notificationSettings;
   public final OnOffLabel stateMapper;
   public final DeviceInfoLogger repository;
   /**
    * Emits nothing until both source flows have emitted at least once. After that it emits again
    * each time either flow emits, pairing the newest values of both.
    */
   public final CoroutineLiveData state;

   /**
    * Every lifecycle callback below is empty. Observing this object only satisfies the interface.
    */
   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }

   public TabProfileViewModel(final ObserveDeviceUseCase device, final ObserveDeviceStateUseCase deviceState, final DeviceInfoLogger repository, final NotificationSettingsLoader notificationSettings, final OnOffLabel  stateMapper, final CoroutineDispatcher ioDispatcher) {
      super();
      // Only notificationSettings and ioDispatcher are null-checked here. A null device or
      // deviceState fails later, at observe().
      Intrinsics.checkNotNullParameter(notificationSettings, "getNotificationSettings");
      Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
      this.repository = repository;
      this.notificationSettings = notificationSettings;
      this.stateMapper = stateMapper;
      Flow userFlow = device.observe();
      Flow stateFlow = deviceState.observe();
      // MapToState receives the profile from userFlow first and the Boolean from stateFlow second,
      // so the order of these two arguments matters.
      Flow combined = FlowKt.combine(userFlow, stateFlow, new MapToState(stateMapper));
      // flowOn makes collection of the combined upstream run on ioDispatcher. Conversion to
      // LiveData is tied to viewModelScope's context.
      this.state = AppUtils.asLiveData(FlowKt.flowOn(combined, ioDispatcher), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      AppUiUtils.emitDefault(device);
      AppUiUtils.emitDefault(deviceState);
   }
}
