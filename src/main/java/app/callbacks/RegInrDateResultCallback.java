/*
 * Handles the date picker result for RegInrFragment. The result, its data intent and the intent's
 * extras are each checked for null in turn, and the first null ends the callback without touching
 * the view model.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * RegInrFragment's date picker result (DispatchCallback kind 7): the picked DATE_KEY date goes to
 * the view model.
 */
public final class RegInrDateResultCallback implements ActivityResultCallback<ActivityResult> {
   public final RegInrFragment target;

   public RegInrDateResultCallback(RegInrFragment target) {
      this.target = target;
   }

   @Override
   public void onActivityResult(ActivityResult value) {
      LocalDate date = null;
      RegInrFragment inrFragment = (RegInrFragment)target;
      ActivityResult activityResult = (ActivityResult)value;
      Intrinsics.checkNotNullParameter(inrFragment, "this$0");
      if (activityResult != null) {
         Intent intent = activityResult.getData();
         if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
               // A Bundle returns null for a missing key, and the instanceof test below treats
               // that like a value of the wrong type.
               Serializable obj = extras.getSerializable("DATE_KEY");
               // A missing or non-LocalDate extra leaves date null, so the view model is
               // left unchanged.
               if (obj instanceof LocalDate) {
                  date = (LocalDate)obj;
               }

               if (date != null) {
                  // The view model is fetched only after a LocalDate was found, so an empty result
                  // leaves the entry's date as it was.
                  inrFragment.getViewModel().updateDate(date);
               }
            }
         }
      }
   }
}
