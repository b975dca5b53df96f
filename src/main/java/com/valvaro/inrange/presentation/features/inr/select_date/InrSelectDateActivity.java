/*
 * Hosts the INR date picker navigation graph, marks the select-date fragment as its only top-level
 * destination and hands the launching intent's extras to the graph as start arguments.
 */
package com.valvaro.inrange.presentation.features.inr.select_date;

import android.os.Bundle;

import com.medlinks.lantedex.R;

import java.util.List;


import app.selectdate.InrSelectDateActivityBase;
import kotlin.collections.CollectionsKt;

public final class InrSelectDateActivity extends InrSelectDateActivityBase {
    public final List<Integer> topLevelDestinations = CollectionsKt.listOf(R.id.inrSelectDateFragment);

    @Override
    public final List<Integer> getTopLevelDestinationIds() {
        return topLevelDestinations;
    }

    @Override
    public final int getNavigationGraphId() {
        return R.navigation.select_inr_date_navigation;
    }

    @Override
    public final Bundle getStartArguments() {
        // Null when the launching intent carries no extras.
        return getIntent().getExtras();
    }
}
