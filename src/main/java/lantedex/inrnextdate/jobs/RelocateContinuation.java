/*
 * A suspend lambda that reads the view model's schedule state and picks one of three outcomes.
 * Both save paths build a flow from UpdateInrSchedule, attach an onCompletion step that sends a
 * GoBack event, and launch it in the view model's scope, so the work stops if the view model is
 * cleared. The suggestion path ends in GoBack(true) and the date-change path in GoBack(false).
 * With no state yet, nothing happens.
 */
package lantedex.inrnextdate.jobs;

import kotlin.coroutines.Continuation;
import app.domain.interactor.Interactor;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel;

import kotlin.jvm.functions.Function2;

import inrange.schedule.UpdateInrSchedule;

import lantedex.inrnextdate.ScheduleDetailsAction;
import lantedex.inrnextdate.ScheduleDetailsState;


import kotlin.Unit;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel$onRelocateClick$1", f = "InrNextDateViewModel.kt", l = {}, m = "invokeSuspend")
public final class RelocateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InrNextDateViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create makes a fresh instance bound to the given continuation, and the scope argument is
        // not kept.
        return ((RelocateContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public RelocateContinuation(InrNextDateViewModel inrNextDateViewModel, Continuation<? super RelocateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = inrNextDateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InrNextDateViewModel inrNextDateViewModel = this.viewModel;
        ScheduleDetailsState currentState = (ScheduleDetailsState) inrNextDateViewModel.state.getValue();
        if (currentState != null) {
            boolean isSuggestion = currentState.isSuggestion;
            UpdateInrSchedule inrCalculator = inrNextDateViewModel.inrCalculator;
            Flow flow;
            // A suggestion is accepted as is; a changed date is saved; otherwise just go back.
            if (isSuggestion) {
                // A null date is passed with true as the second parameter; the selected date is
                // not used on this path.
                Flow updates = Interactor.invoke(inrCalculator, new UpdateInrSchedule.Params(null, true));
                RelocateSuccessContinuation onDone = new RelocateSuccessContinuation(inrNextDateViewModel, null);
                flow = FlowKt.onCompletion(updates, onDone);
                // launchIn returns at once, so the GoBack event arrives later, when the flow
                // completes.
                FlowKt.launchIn(flow, ViewModelKt.getViewModelScope(inrNextDateViewModel));
            } else if (!currentState.isChanging) {
                // There is nothing to save, so the event is sent straight away with false.
                inrNextDateViewModel.events.setValue(new ScheduleDetailsAction.GoBack(false));
            } else {
                // The selected date from the state is passed with false, the opposite of the
                // suggestion path.
                Flow updates = Interactor.invoke(inrCalculator, new UpdateInrSchedule.Params(currentState.selectedDate, false));
                RelocateFailureContinuation onDone = new RelocateFailureContinuation(inrNextDateViewModel, null);
                flow = FlowKt.onCompletion(updates, onDone);
                FlowKt.launchIn(flow, ViewModelKt.getViewModelScope(inrNextDateViewModel));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Used by invoke; every instance shares the same view model.
        return (Continuation<Unit>) (Continuation) new RelocateContinuation(this.viewModel, (Continuation) continuation);
    }
}
