package com.valvaro.inrange.presentation.features.profile.user;

import androidx.activity.OnBackPressedCallback;

import kh.k_2;
import kh.l_2;

import r9.InrAddResultUiEvent;

/**
 * Back press posts Completed to the view model's event LiveData instead of navigating here.
 */
public final class BackPressCallback extends l_2 implements jh.l_2 {


    public final UserViewModel viewModel;

    @Override
    public final Object o(Object obj) {
        k_2.f((OnBackPressedCallback) obj, "$this$addCallback");

        viewModel.eventLiveData.k(InrAddResultUiEvent.Completed.INSTANCE);
        return zg.l_2.a;
    }

    public BackPressCallback(UserViewModel userViewModel) {
        super(1);
        viewModel = userViewModel;
    }
}
