/*
 * Hosts the registration navigation graph and, on a fresh launch, jumps to a requested step by
 * replaying the navigation actions that lead to it. The RegDestination extra under
 * "com.valvaro.inrange.reg_destination" is read once the activity has started.
 * popRegistrationSteps then navigates through the earlier screens in a fixed order, ending at the
 * step that matches the destination.
 */
package com.valvaro.inrange.presentation.features.authorization.registration;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;

import androidx.navigation.NavController;

import registration.InjectableActivity;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import registration.RegDestination;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RegistrationActivity extends InjectableActivity {
    /**
     * The user success and range screens are always pushed. isDiagnosisPassed adds the diagnosis
     * screen, and isScheduleCompleted then adds diagnosis success and schedule common;
     * isScheduleCompleted is ignored when isDiagnosisPassed is false. The order matters because
     * each action is resolved from the destination reached by the one before it.
     */
    public final void popRegistrationSteps(boolean isDiagnosisPassed, boolean isScheduleCompleted) {
        NavController navController = getNavHostFragment().getNavController();
        navController.navigate(com.medlinks.lantedex.R.id.to_regUserSuccessFragment, null);
        navController.navigate(com.medlinks.lantedex.R.id.to_ralleMexFragment, null);
        if (isDiagnosisPassed) {
            navController.navigate(com.medlinks.lantedex.R.id.to_regDiagnosisFragment, null);
            if (isScheduleCompleted) {
                navController.navigate(com.medlinks.lantedex.R.id.to_regDiagnosisSuccessFragment, null);
                navController.navigate(com.medlinks.lantedex.R.id.to_regScheduleCommonFragment, null);
            }
        }
    }

    @Override
    public final int getNavigationGraphId() {
        return com.medlinks.lantedex.R.navigation.registration_navigation;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @DebugMetadata(c = "com.valvaro.inrange.presentation.features.authorization.registration.RegistrationActivity$onCreate$1", f = "RegistrationActivity.kt", l = {}, m = "invokeSuspend")
        final class RestoreDestination extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((RestoreDestination) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // A coroutine resumed with a failure rethrows here before any navigation happens.
                ResultKt.throwOnFailure(result);
                RegistrationActivity activity = RegistrationActivity.this;
                Bundle extras = activity.getIntent().getExtras();
                RegDestination destination = null;
                Serializable serializable;
                if (extras != null) {
                    serializable = extras.getSerializable("com.valvaro.inrange.reg_destination");
                } else {
                    serializable = null;
                }
                if (serializable instanceof RegDestination) {
                    destination = (RegDestination) serializable;
                }
                // A missing extra, or a value of another type, falls back to USER. Ordinal 1 maps
                // to (false, false), 2 to (true, false) and 3 to (true, true); any other ordinal
                // leaves the start destination in place.
                int ordinal = (destination == null ? RegDestination.USER : destination).ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            activity.popRegistrationSteps(true, true);
                        }
                    } else {
                        activity.popRegistrationSteps(true, false);
                    }
                } else {
                    activity.popRegistrationSteps(false, false);
                }
                return Unit.INSTANCE;
            }

            public RestoreDestination(Continuation<? super RestoreDestination> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RestoreDestination((Continuation) continuation);
            }
        }
        // Runs only on a fresh start. A recreated activity gets its back stack restored by the
        // NavController, and replaying the actions would push the screens a second time.
        if (savedInstanceState == null) {
            // launchWhenStarted holds the navigation back until the activity is at least STARTED.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new RestoreDestination(null));
        }
    }
}
