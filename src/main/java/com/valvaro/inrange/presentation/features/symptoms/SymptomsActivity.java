package com.valvaro.inrange.presentation.features.symptoms;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import app.symptoms3.SymptomsActivityBase;

import com.medlinks.lantedex.R;

/**
 * Opens a day's symptoms (action …features.symptoms, extras date, to_details, with_details from
 * SymptomsNavigation.openSymptoms): the checklist, or with to_details the day's details first,
 * whose back leaves the activity.
 */
public final class SymptomsActivity extends SymptomsActivityBase {
    @Override
    public final int getNavigationGraphId() {
        return R.navigation.symptoms_navigation;
    }

    @Override
    public final Bundle getStartArguments() {
        return getIntent().getExtras();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // After a re-creation the restored back stack already shows the right screen.
        if (savedInstanceState == null && extras != null && extras.getBoolean("com.valvaro.inrange.to_details")) {
            NavController navController = getNavHostFragment().getNavController();
            NavGraph graph = navController.getNavInflater().inflate(R.navigation.symptoms_navigation);
            graph.setStartDestination(R.id.symptomsDetailsFragment);
            navController.setGraph(graph, extras);
        }
    }
}
