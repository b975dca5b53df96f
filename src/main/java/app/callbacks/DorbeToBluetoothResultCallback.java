/*
 * Clears DorbeToFragment's bluetoothRequested flag once its bluetooth-enable request returns.
 */
package app.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import inrange.features.evveria.send.DorbeToFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * DorbeToFragment's bluetooth-enable result (DispatchCallback kind 11).
 */
public final class DorbeToBluetoothResultCallback implements ActivityResultCallback<ActivityResult> {
   public final DorbeToFragment target;

   public DorbeToBluetoothResultCallback(DorbeToFragment target) {
      this.target = target;
   }

   @Override
   public void onActivityResult(ActivityResult value) {
      DorbeToFragment sendFragment = target;
      // Throws, naming this$0, if the callback was built without a fragment.
      Intrinsics.checkNotNullParameter(sendFragment, "this$0");
      // The flag is cleared on every result, whether enabling was accepted or refused; the
      // ActivityResult is not read.
      sendFragment.bluetoothRequested = false;
   }
}
