/*
 * An activity whose navigation host is built from the device transmit navigation graph.
 */
package inrange.features.evveria;

import com.medlinks.lantedex.R;

import evveria.inject.EvveRiaBaseActivity;

public final class EvveRiaActivity extends EvveRiaBaseActivity {

    @Override
    public final int getNavigationGraphId() {
        return R.navigation.device_transmit_navigation;
    }
}
