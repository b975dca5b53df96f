/*
 * Holds the account setup use case for the web sign-in flow and exposes a Boolean result. _result
 * is the writable LiveData and result is the same instance with a raw type. Events are typed by
 * NavDestination through BaseViewModel.
 */
package com.valvaro.inrange.presentation.features.authorization.web_auth;

import app.navigation.destinations.NavDestination;

import androidx.lifecycle.MutableLiveData;

import app.interactor.AccountSetupUseCase;

import base.BaseViewModel;
public final class WebAuthViewModel extends BaseViewModel<NavDestination> {
    public final MutableLiveData<Boolean> _result;
    public final AccountSetupUseCase repository;
    public final MutableLiveData result;

    public WebAuthViewModel(AccountSetupUseCase accountSetupUseCase) {
        this.repository = accountSetupUseCase;
        this._result = new MutableLiveData<>();
        this.result = this._result;
    }
}
