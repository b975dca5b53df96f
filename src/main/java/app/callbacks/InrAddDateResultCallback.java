/*
 * Handles the date picker result for InrAddFragment. The result, its data intent and the extras
 * are checked for null one after another, and any missing link ends the callback with the saved
 * state untouched.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valvaro.inrange.presentation.features.inr.add.InrAddFragment;
import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * InrAddFragment's date picker result (DispatchCallback kind 8): the picked DATE_KEY date is
 * written to the view model's saved state under SELECTED_DATE.
 */
public final class InrAddDateResultCallback implements ActivityResultCallback<ActivityResult> {
   public final InrAddFragment target;

   public InrAddDateResultCallback(InrAddFragment target) {
      this.target = target;
   }

   @Override
   public void onActivityResult(ActivityResult value) {
      LocalDate date = null;
      InrAddFragment addFragment = (InrAddFragment)target;
      ActivityResult activityResult = (ActivityResult)value;
      Intrinsics.checkNotNullParameter(addFragment, "this$0");
      // Each level is read only after the one above it has proved non-null.
      if (activityResult != null) {
         Intent intent = activityResult.getData();
         if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
               // A missing key yields null, which fails the instanceof test, so date stays null.
               Serializable obj = extras.getSerializable("DATE_KEY");
               if (obj instanceof LocalDate) {
                  date = (LocalDate)obj;
               }

               // Only a real LocalDate reaches the view model; an extra of another type is dropped
               // without error.
               if (date != null) {
                  InrAddViewModel viewModel = addFragment.getViewModel();
                  // getClass() throws NullPointerException on a null view model before the
                  // saved state is written.
                  viewModel.getClass();
                  // Any earlier SELECTED_DATE is replaced; when no date arrives, the previous
                  // selection stays.
                  viewModel.savedState.set("SELECTED_DATE", date);
               }
            }
         }
      }
   }
}
