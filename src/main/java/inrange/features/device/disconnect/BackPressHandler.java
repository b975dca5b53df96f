/*
 * Back-press callback body for the disconnect screen. Each time it is invoked, it passes the press
 * to DeviceDisconnectViewModel.handleBackClick and returns Unit.
 */
package inrange.features.device.disconnect;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements Function1 {
   /**
    * The view model is captured at registration time, so later presses go to that same instance.
    */
   public final DeviceDisconnectViewModel viewModel;

   public BackPressHandler(DeviceDisconnectViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(final Object $this$addCallback) {
      // The argument is cast before the null check, so an object of another type throws
      // ClassCastException. Null throws from the check itself.
      Intrinsics.checkNotNullParameter((OnBackPressedCallback)$this$addCallback, "$this$addCallback");
      this.viewModel.handleBackClick();
      return Unit.INSTANCE;
   }
}
