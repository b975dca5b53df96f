package lantedex.inrnextdate.jobs;

import app.coroutine.Continuation;
import app.domain.interactor.Interactor;
import app.range.ui.Preconditions2;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel;

import filter.Function2;

import inrange.schedule.UpdateInrSchedule;

import lantedex.inrnextdate.ScheduleDetailsAction;
import lantedex.inrnextdate.ScheduleDetailsState;

import kotlinx.coroutines.flow.q_2;
import kotlinx.coroutines.flow.t_2;

import lang.Unit;

import scopes.ViewModelScopes;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel$onRelocateClick$1", f = "InrNextDateViewModel.kt", l = {}, m = "invokeSuspend")
public final class RelocateContinuation extends SuspendLambda implements Function2 {
    public final InrNextDateViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RelocateContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public RelocateContinuation(InrNextDateViewModel inrNextDateViewModel, Continuation<? super RelocateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = inrNextDateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions2.throwOnFailure(obj);
        InrNextDateViewModel inrNextDateViewModel = this.viewModel;
        ScheduleDetailsState currentState = (ScheduleDetailsState) inrNextDateViewModel.state.d();
        if (currentState != null) {
            boolean isSuggestion = currentState.isSuggestion;
            UpdateInrSchedule inrCalculator = inrNextDateViewModel.inrCalculator;
            q_2 flow;
            // A suggestion is accepted as is; a changed date is saved; otherwise just go back.
            if (isSuggestion) {
                // On completion the suggestion path goes back with `true`.
                t_2 updates = Interactor.invoke(inrCalculator, new UpdateInrSchedule.Params(null, true, 1));
                RelocateSuccessContinuation onDone = new RelocateSuccessContinuation(inrNextDateViewModel, null);
                flow = new q_2(updates, onDone);
                Preconditions2.launchIn(flow, ViewModelScopes.viewModelScope(inrNextDateViewModel));
            } else if (!currentState.isChanging) {
                inrNextDateViewModel.events.k(new ScheduleDetailsAction.GoBack(false));
            } else {
                // Saves the selected date; its completion handler goes back with `false`.
                t_2 updates = Interactor.invoke(inrCalculator, new UpdateInrSchedule.Params(currentState.selectedDate, false, 2));
                RelocateFailureContinuation onDone = new RelocateFailureContinuation(inrNextDateViewModel, null);
                flow = new q_2(updates, onDone);
                // The flow is launched in the view model's scope, so its work is tied to that view
                // model.
                Preconditions2.launchIn(flow, ViewModelScopes.viewModelScope(inrNextDateViewModel));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a fresh instance bound to the same view model.
        return (Continuation<Unit>) (Continuation) new RelocateContinuation(this.viewModel, (Continuation) continuation);
    }
}
