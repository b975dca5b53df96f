/*
 * Host activity for the next-date flow. It gives the base class the next_inr_date_navigation graph
 * and a one-item list of top-level destinations holding only the next-date fragment.
 */
package com.valvaro.inrange.presentation.features.inr.next_date;

import java.util.List;


import lantedex.inrnextdate.jobs.InjectableActivity;
import kotlin.collections.CollectionsKt;

public final class InrNextDateActivity extends InjectableActivity {
    @Override
    public final List<Integer> getTopLevelDestinationIds() {
        return this.fragmentIds;
    }

    @Override
    public final int getNavigationGraphId() {
        return com.medlinks.lantedex.R.navigation.next_inr_date_navigation;
    }

    public final List<Integer> fragmentIds = CollectionsKt.listOf(com.medlinks.lantedex.R.id.inrNextDateFragment);
}
