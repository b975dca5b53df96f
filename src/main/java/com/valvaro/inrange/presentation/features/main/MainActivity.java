/*
 * Hosts the base navigation graph, passes the launching intent's extras as start arguments and
 * forwards extras from later intents to handleExtras.
 */
package com.valvaro.inrange.presentation.features.main;

import android.content.Intent;
import android.os.Bundle;

import com.medlinks.lantedex.R;

import app.ui.main.InjectableActivity;

public final class MainActivity extends InjectableActivity {
    @Override
    public final int getNavigationGraphId() {
        return R.navigation.base_navigation;
    }

    @Override
    public final Bundle getStartArguments() {
        return getIntent().getExtras();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent, so later extras reach the screen only through
        // handleExtras; a null intent passes null.
        handleExtras(intent != null ? intent.getExtras() : null);
    }
}
