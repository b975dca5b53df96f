package app.ui.profile;

import checks.Checks;

import com.valvaro.inrange.presentation.features.profile.user.UserFragment;
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;

import common.Done;

import coroutines.Completion;

import functions.TwoArgFunction;

import app.range.ui.Preconditions2;

import lambdas.DebugInfo;
import lambdas.SuspendBlock;

import app.result.InvokeIdle;
import app.result.InvokeState;

import scopes.ViewModelScopes;

import app.dialogs.AppUiUtils;

/**
 * Suspend block run for each collected value. Every invoke builds a fresh instance holding that
 * value in result.
 */
@DebugInfo(c = "com.valvaro.inrange.presentation.features.profile.user.UserFragment$onViewCreated$2$4$1", f = "UserFragment.kt", l = {}, m = "invokeSuspend")
public final class ProfileCollectorContinuation extends SuspendBlock implements TwoArgFunction {

    public Object result;

    public final UserFragment fragment;

    @Override
    public final Object invoke(Object state, Object continuation) {
        // A new instance per call keeps each value's result separate.
        return ((ProfileCollectorContinuation) (Object) create(state, (Completion) continuation)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Completion<Done> create(Object obj, Completion<?> continuation) {
        ProfileCollectorContinuation profileCollectorContinuation = new ProfileCollectorContinuation(this.fragment, (Completion) continuation);
        profileCollectorContinuation.result = obj;
        return (Completion<Done>) (Completion) profileCollectorContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumption value carries a failure.
        Preconditions2.throwOnFailure(obj);
        // result must be an InvokeState or null. The idle state does nothing, and every other
        // value starts collecting profileMapper in the view model's scope. Several non-idle values
        // therefore start several collectors.
        if (!Checks.areEqual((InvokeState) this.result, InvokeIdle.INSTANCE)) {
            UserFragment userFragment = this.fragment;
            UserViewModel viewModel = userFragment.getViewModel();
            Preconditions2.collectIn(AppUiUtils.toFlow(viewModel.profileMapper), ViewModelScopes.viewModelScope(viewModel));
        }
        return Done.INSTANCE;
    }

    public ProfileCollectorContinuation(UserFragment userFragment, Completion<? super ProfileCollectorContinuation> continuation) {
        super(2, (Completion) continuation);
        this.fragment = userFragment;
    }
}
