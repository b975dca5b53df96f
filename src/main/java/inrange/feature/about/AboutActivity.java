/*
 * Hosts the about screen by giving the base activity the about navigation graph's resource id.
 */
package inrange.feature.about;

import app.about.AboutActivityBase;

import com.medlinks.lantedex.R;

public final class AboutActivity extends AboutActivityBase {
    @Override // app.about.AboutActivityBase
    public final int getNavigationGraphId() {
        return R.navigation.about_navigation;
    }
}
