/*
 * Handles a back press on the user profile screen by sending a Completed event through the view
 * model's event LiveData, so the event observers decide what happens next.
 */
package com.valvaro.inrange.presentation.features.profile.user;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r9.InrAddResultUiEvent;

public final class BackPressCallback extends Lambda implements kotlin.jvm.functions.Function1 {


    public final UserViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");

        // setValue works only on the main thread, which is where back-press callbacks are
        // dispatched. Observers get the event only while the view lifecycle is active.
        viewModel.eventLiveData.setValue(InrAddResultUiEvent.Completed.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public BackPressCallback(UserViewModel userViewModel) {
        super(1);
        viewModel = userViewModel;
    }
}
