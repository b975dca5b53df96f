/*
 * Runs a two-argument suspend lambda over one InvokeState value. invoke makes a fresh instance
 * holding that value in result and runs invokeSuspend at once. When the value is anything other
 * than InvokeIdle, the view model's profileMapper is turned into a flow and launched in the view
 * model's scope.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

import com.valvaro.inrange.presentation.features.profile.user.UserFragment;
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.InvokeIdle;
import app.result.InvokeState;

import androidx.lifecycle.ViewModelKt;

import app.dialogs.AppUiUtils;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.profile.user.UserFragment$onViewCreated$2$4$1", f = "UserFragment.kt", l = {}, m = "invokeSuspend")
public final class ProfileCollectorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final UserFragment fragment;

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ProfileCollectorContinuation) (Object) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ProfileCollectorContinuation profileCollectorContinuation = new ProfileCollectorContinuation(this.fragment, (Continuation) continuation);
        // Each call gets its own instance, so the value in result is not shared between runs.
        profileCollectorContinuation.result = obj;
        return (Continuation<Unit>) (Continuation) profileCollectorContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        if (!Intrinsics.areEqual((InvokeState) this.result, InvokeIdle.INSTANCE)) {
            UserFragment userFragment = this.fragment;
            UserViewModel viewModel = userFragment.getViewModel();
            // Launching in viewModelScope ties this work to the view model's lifetime rather than
            // the fragment's; every non-idle value starts a new launch.
            kotlinx.coroutines.flow.FlowKt.launchIn(AppUiUtils.toFlow(viewModel.profileMapper), ViewModelKt.getViewModelScope(viewModel));
        }
        return Unit.INSTANCE;
    }

    public ProfileCollectorContinuation(UserFragment userFragment, Continuation<? super ProfileCollectorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = userFragment;
    }
}
