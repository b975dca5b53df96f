/*
 * A callback that injects its SymptomsActivityBase host once, casting the host to SymptomsActivity
 * and its component to SymptomsActivityComponent.
 */
package app.symptoms3;

import com.valvaro.inrange.presentation.features.symptoms.SymptomsActivity;

public final class SymptomsActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
   public final SymptomsActivityBase activity;

   public SymptomsActivityInjector(SymptomsActivityBase activity) {
      this.activity = activity;
   }

   // Injects the activity the first time this callback runs.
   @Override
   public final void onContextAvailable(android.content.Context context) {
      SymptomsActivityBase host = this.activity;
      if (!host.injected) {
         // The flag is set first, so even a failed inject is not retried on a later callback.
         host.injected = true;

         ((SymptomsActivityComponent)host.generatedComponent()).inject((SymptomsActivity)host);
      }
   }
}
