/*
 * Contract that the activity component is cast to when injecting an AboutActivity.
 */
package app.about;

import inrange.feature.about.AboutActivity;

public interface AboutActivityInjector {

    void inject(AboutActivity target);
}
