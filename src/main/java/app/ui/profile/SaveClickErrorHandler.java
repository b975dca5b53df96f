/*
 * Holds a three-argument suspend lambda from the view model's save path. Whatever collector and
 * error it receives, it posts InrAddResultUiEvent.Completed to the view model's event LiveData and
 * returns.
 */
package app.ui.profile;

import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import r9.InrAddResultUiEvent;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.profile.user.UserViewModel$onSaveClick$2$1", f = "UserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveClickErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final UserViewModel model;

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // The collector and error arguments are ignored; a new instance is built for each call and
        // run straight away with Unit.
        return new SaveClickErrorHandler(this.model, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before anything is posted.
        ResultKt.throwOnFailure(obj);
        // Posts on eventLiveData, not on the state stream: the screen closes as on back.
        this.model.eventLiveData.setValue(InrAddResultUiEvent.Completed.INSTANCE);
        return Unit.INSTANCE;
    }

    public SaveClickErrorHandler(UserViewModel userViewModel, Continuation<? super SaveClickErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.model = userViewModel;
    }
}
