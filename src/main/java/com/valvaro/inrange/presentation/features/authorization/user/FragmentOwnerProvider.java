/*
 * Returns the fragment given at construction; RegUserFragment uses it as the producer of the
 * view-model store owner, which scopes the view model to that fragment.
 */
package com.valvaro.inrange.presentation.features.authorization.user;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
