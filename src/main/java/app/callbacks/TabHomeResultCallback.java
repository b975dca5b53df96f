/*
 * Shows the date-changed dialog on TabHomeFragment after the next-date screen reports success. A
 * result counts as success only when its intent extras hold SUCCESS_KEY as true; the dialog then
 * runs through DateChangedResultLambda in the tab's lifecycle scope.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dates.DateChangedResultLambda;
import app.dates.TabHomeFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home tab's next-date result (DispatchCallback kind 9): a SUCCESS_KEY result shows the
 * date-changed dialog once the tab is started.
 */
public final class TabHomeResultCallback implements ActivityResultCallback<ActivityResult> {
   public final TabHomeFragment target;

   public TabHomeResultCallback(TabHomeFragment target) {
      this.target = target;
   }

   @Override
   public void onActivityResult(ActivityResult value) {
      boolean fallback = false;
      TabHomeFragment tabHome = target;
      ActivityResult activityResult = value;
      Intrinsics.checkNotNullParameter(tabHome, "this$0");
      // A result with no intent, such as a cancelled one, leaves extras null.
      Intent intent = activityResult.getData();
      Bundle extras;
      if (intent != null) {
         extras = intent.getExtras();
      } else {
         extras = null;
      }

      // Starts as false, so a missing intent, missing extras or a missing SUCCESS_KEY all mean no
      // dialog.
      boolean success = fallback;
      if (extras != null) {
         success = extras.getBoolean("SUCCESS_KEY");
      }

      if (success) {
         // The block waits until the tab is at least STARTED, and it is cancelled together with
         // the tab's lifecycle scope.
         androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tabHome).launchWhenStarted(
               (scope, continuation) -> new DateChangedResultLambda(tabHome).runSuspend((Continuation) continuation));
      }
   }
}
