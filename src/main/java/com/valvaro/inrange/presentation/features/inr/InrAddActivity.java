/*
 * Configures the INR-add host activity for InrAddBaseActivity, giving it the inr_add_navigation
 * graph and one top-level destination, inrAddFragment.
 */
package com.valvaro.inrange.presentation.features.inr;

import java.util.List;


import app.inr.add.InrAddBaseActivity;
import kotlin.collections.CollectionsKt;

public final class InrAddActivity extends InrAddBaseActivity {
    /**
     * The list is built once per activity instance and returned as is on every call.
     */
    public final List<Integer> destinationIds = CollectionsKt.listOf(com.medlinks.lantedex.R.id.inrAddFragment);

    @Override
    public final List<Integer> getTopLevelDestinationIds() {
        return destinationIds;
    }

    @Override
    public final int getNavigationGraphId() {
        return com.medlinks.lantedex.R.navigation.inr_add_navigation;
    }
}
