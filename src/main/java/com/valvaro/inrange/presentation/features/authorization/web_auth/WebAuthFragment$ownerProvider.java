/*
 * Returns the fragment it was built with. WebAuthFragment passes itself, so the fragment serves as
 * the view model store owner for its own view model.
 */
package com.valvaro.inrange.presentation.features.authorization.web_auth;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebAuthFragment$ownerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public WebAuthFragment$ownerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
