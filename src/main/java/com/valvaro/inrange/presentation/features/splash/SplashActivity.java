package com.valvaro.inrange.presentation.features.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.splash.base.HiltSplashActivityBase;

import presentation.observer.NavigationObserver;

/**
 * The launcher. Its view model re-arms the reminders and asks where the user belongs; the answer
 * (NavigationObserver kind 17) opens sign-in, the registration step that is missing or the main
 * screen with this intent's extras, or shows the no-connection message and stays.
 */
public final class SplashActivity extends HiltSplashActivityBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashViewModel viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        viewModel.getState().observe(this, new NavigationObserver(this, 17));
    }
}
