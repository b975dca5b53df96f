/*
 * Supplies the auth navigation graph resource id to its base activity by overriding
 * getNavigationGraphId.
 */
package com.valvaro.inrange.presentation.features.authorization.auth;

import app.auth.HiltAuthActivity;

import com.medlinks.lantedex.R;

public final class AuthActivity extends HiltAuthActivity {
    @Override
    public final int getNavigationGraphId() {
        return R.navigation.auth_navigation;
    }
}
