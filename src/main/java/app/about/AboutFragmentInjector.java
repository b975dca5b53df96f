/*
 * Contract that the fragment component is cast to when injecting an AboutFragment.
 */
package app.about;

import inrange.feature.about.AboutFragment;

public interface AboutFragmentInjector {

    void inject(AboutFragment target);
}
