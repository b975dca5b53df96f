package com.valvaro.inrange.presentation.features.authorization.web_auth;

import helpers.HashUtils;

import filter.Function0;

import runtime.LambdaBase;

import core.Lazy;

public final class WebAuthFragment$viewModelStore extends LambdaBase implements Function0 {
    public final Lazy owner;

    public WebAuthFragment$viewModelStore(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each call, not at construction, so the fragment is not touched
        // early.
        return HashUtils.getViewModelStore(this.owner, "owner.viewModelStore");
    }
}
