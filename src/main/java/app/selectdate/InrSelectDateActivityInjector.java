/*
 * A callback that injects its InrSelectDateActivityBase host, casting the host to
 * InrSelectDateActivity and its component to InrSelectDateActivityComponent.
 */
package app.selectdate;

import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateActivity;

public final class InrSelectDateActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
   public final InrSelectDateActivityBase activity;

   public InrSelectDateActivityInjector(InrSelectDateActivityBase activity) {
      this.activity = activity;
   }

   // Injects the activity the first time this callback runs.
   @Override
   public final void onContextAvailable(android.content.Context context) {
      InrSelectDateActivityBase host = this.activity;
      if (!host.injected) {
         // The flag is set before injecting, so it stays true even if inject throws, and a later
         // callback skips injection.
         host.injected = true;

         ((InrSelectDateActivityComponent)host.generatedComponent()).inject((InrSelectDateActivity)host);
      }
   }
}
