/*
 * Tracks which step of the device disconnect flow is shown. The step is a Level stored in
 * SavedStateHandle under "SELECTED_STEP", and both readers default to Level.FIRST. step maps each
 * stored value to a LanleRexViewState through StepTitleMapper. handleBackClick either sends
 * GO_BACK from the first step or writes the previous step back under that key.
 */
package inrange.features.device.disconnect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.lanlerex.state.LanleRexAction;
import app.lanlerex.state.LanleRexTextHolder;

import device.SaveDeviceUseCase;

import kotlin.jvm.internal.Intrinsics;


import app.levels.Level;

import app.result.AppLogger;

import base.BaseViewModel;
public final class DeviceDisconnectViewModel extends BaseViewModel<LanleRexAction> {
   public final AppLogger logger;
   public final SavedStateHandle savedState;
   public final SaveDeviceUseCase repository;
   /**
    * Built from the SavedStateHandle key, so each set of "SELECTED_STEP" runs StepTitleMapper
    * again and emits a new view state.
    */
   public final LiveData step;

   public DeviceDisconnectViewModel(final SavedStateHandle savedState, final SaveDeviceUseCase repository, final LanleRexTextHolder textHolder, final AppLogger logger) {
      super();
      Intrinsics.checkNotNullParameter(savedState, "savedState");
      Intrinsics.checkNotNullParameter(logger, "logger");
      this.savedState = savedState;
      this.repository = repository;
      this.logger = logger;
      // getLiveData with Level.FIRST as the initial value means that, when nothing is stored yet,
      // the first emission maps FIRST.
      this.step = Transformations.map(savedState.getLiveData("SELECTED_STEP", Level.FIRST), new StepTitleMapper(textHolder)::apply);
   }

   public final Level getCurrentStep() {
      Level stored = (Level)this.savedState.get("SELECTED_STEP");
      Level current = stored;
      // A missing key gives Level.FIRST, the same default that step uses.
      if (stored == null) {
         current = Level.FIRST;
      }

      return current;
   }

   /** getCurrentStep under the name the layout binding uses. */
   public final Level currentStep() {
      return getCurrentStep();
   }

   public final void handleBackClick() {
      StringBuilder message = new StringBuilder();
      message.append("On disconnect back click, step = ");
      message.append(this.getCurrentStep());
      // Logs the step as it was when back was pressed, before anything changes.
      this.logger.getChannel("DEVICE_DISCONNECT_VIEW_MODEL").info(message.toString());
      // At the first step the event asks the screen to leave. Every later step moves back one
      // instead of leaving.
      if (this.getCurrentStep() == Level.FIRST) {
         this.sendEvent(LanleRexAction.GO_BACK);
      } else {
         Level current = this.getCurrentStep();
         Level previous;
         // Repeats the outer test, which keeps the array index from ever being -1.
         if (current != Level.FIRST) {
            // Example: a step with ordinal 3 becomes the Level with ordinal 2.
            previous = Level.values()[current.ordinal() - 1];
         } else {
            previous = Level.FIRST;
         }

         // Writing the key makes step emit the new view state.
         this.savedState.set("SELECTED_STEP", previous);
      }
   }
}
