/*
 * STAND-IN for `Firebase.crashlytics` of com.google.firebase:firebase-crashlytics-ktx, which the
 * registry does not serve: the FirebaseCrashlytics instance (here the in-memory stand-in beside it).
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
