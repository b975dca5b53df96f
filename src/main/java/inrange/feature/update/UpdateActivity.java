/*
 * Gives the update navigation graph resource to the base update activity.
 */
package inrange.feature.update;

import app.update2.UpdateBaseActivity;

public final class UpdateActivity extends UpdateBaseActivity {
   @Override
   public final int getNavigationGraphId() {
      return com.medlinks.lantedex.R.navigation.update_navigation;
   }
}
