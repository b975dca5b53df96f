/*
 * The activity component implements this; `UpdateActivityInjector` casts to it.
 */
package app.update2;

import inrange.feature.update.UpdateActivity;

public
interface UpdateActivityInjectorEntryPoint {

    void injectActivity(UpdateActivity activity);
}
