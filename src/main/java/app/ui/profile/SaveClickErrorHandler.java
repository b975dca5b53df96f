package app.ui.profile;

import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;

import common.Done;

import coroutines.Completion;

import functions.ThreeArgFunction;

import app.range.ui.Preconditions2;

import lambdas.DebugInfo;
import lambdas.SuspendBlock;

import r9.InrAddResultUiEvent;

/**
 * Three-argument block receiving a collector, an error and a continuation. The error is never
 * inspected: any error closes the screen by posting Close.
 */
@DebugInfo(c = "com.valvaro.inrange.presentation.features.profile.user.UserViewModel$onSaveClick$2$1", f = "UserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveClickErrorHandler extends SuspendBlock implements ThreeArgFunction {

    public final UserViewModel model;

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // Builds a new instance per call, and both collector and error are dropped.
        return new SaveClickErrorHandler(this.model, (Completion) continuation).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions2.throwOnFailure(obj);
        // Posts on eventLiveData, not on the state stream.
        this.model.eventLiveData.k(InrAddResultUiEvent.Close.INSTANCE);
        return Done.INSTANCE;
    }

    public SaveClickErrorHandler(UserViewModel userViewModel, Completion<? super SaveClickErrorHandler> continuation) {
        super(3, (Completion) continuation);
        this.model = userViewModel;
    }
}
