/*
 * Holds what MainFragment reads when its view state is restored: the saved-state handle carrying
 * the notifications-settings flag, the alarm manager used for rescheduling and a logger; it has
 * only a constructor, which rejects null arguments.
 */
package com.valvaro.inrange.presentation.features.main;

import androidx.lifecycle.SavedStateHandle;

import app.result.AppLogger;

import alarm.AlarmManager2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import base.BaseViewModel;
public final class MainViewModel extends BaseViewModel<Unit> {
    public final SavedStateHandle savedStateHandle;
    public final AlarmManager2 alarmManager;
    public final AppLogger logger;

    public MainViewModel(SavedStateHandle savedStateHandle, AlarmManager2 alarmManager, AppLogger logger) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedState");
        Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.savedStateHandle = savedStateHandle;
        this.alarmManager = alarmManager;
        this.logger = logger;
    }
}
