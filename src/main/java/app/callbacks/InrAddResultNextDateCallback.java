/*
 * Turns the next-date screen's result into a dialog on InrAddResultFragment. Only an intent whose
 * extras hold SUCCESS_KEY as true leads to dateChangedResult, which runs in the fragment's
 * lifecycle scope.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment;

import app.inrange.addresult.DateChangedResultSuspendLambdaKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * InrAddResultFragment's next-date result (CallbackAdapter kind 3): a SUCCESS_KEY result shows the
 * date-changed dialog once the screen is started.
 */
public final class InrAddResultNextDateCallback implements ActivityResultCallback<ActivityResult> {
    public final InrAddResultFragment owner;

    public InrAddResultNextDateCallback(InrAddResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        boolean z = false;
        InrAddResultFragment fragment = owner;
        ActivityResult result = o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A cancelled or empty result can carry no intent or no extras. Both cases fall back to
        // false, so no dialog is shown.
        Intent intent = result.getData();
        Bundle extras;
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        // getBoolean also gives false when the extras lack SUCCESS_KEY.
        if (extras != null ? extras.getBoolean("SUCCESS_KEY") : z) {
            // launchWhenStarted holds the block while the fragment is below STARTED, so the dialog
            // is not opened while the fragment is stopped. The block ends with the fragment's
            // lifecycle scope.
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(
                    (scope, continuation) -> DateChangedResultSuspendLambdaKt.dateChangedResult(fragment, (Continuation) continuation));
        }
    }
}
