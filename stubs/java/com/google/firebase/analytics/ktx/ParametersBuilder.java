/*
 * STAND-IN for a class of com.google.firebase:firebase-analytics-ktx, which the registry does not
 * serve: the builder of an event's parameters, here only the Bundle it fills.
 */
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {

    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }
}
