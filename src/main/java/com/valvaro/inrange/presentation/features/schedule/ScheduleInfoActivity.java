/*
 * Hosts the schedule navigation graph and passes the launching intent's extras as its start
 * arguments; these are null when the intent carries no extras.
 */
package com.valvaro.inrange.presentation.features.schedule;

import android.os.Bundle;

import app.schedule.info.ScheduleInfoHiltActivity;

import com.medlinks.lantedex.R;

public final class ScheduleInfoActivity extends ScheduleInfoHiltActivity {

    @Override
    public final int getNavigationGraphId() {
        return R.navigation.schedule_navigation;
    }

    @Override
    public final Bundle getStartArguments() {
        return getIntent().getExtras();
    }
}
