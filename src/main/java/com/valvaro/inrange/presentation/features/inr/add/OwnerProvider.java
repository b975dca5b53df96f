package com.valvaro.inrange.presentation.features.inr.add;

import androidx.lifecycle.i1_2;

import filter.Function0;

import kotlininternal.LambdaBase;

/**
 * Casts the producer's result; a value of any other type fails here with ClassCastException.
 */
public final class OwnerProvider extends LambdaBase implements Function0 {
    public final Function0 ownerProducer;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (i1_2) this.ownerProducer.invoke();
    }
}
