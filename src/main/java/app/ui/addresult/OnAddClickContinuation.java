/*
 * Runs as the onCompletion action of the INR save flow started by the add-click handler. It sends
 * Unit through the view model's historyRefresh, then sets a NextDate event carrying the saved
 * date. The completion cause is not read, so both steps happen after normal completion, an error
 * or cancellation alike.
 */
package app.ui.addresult;

import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;

import app.ui.inradd.InrAddEvent;

import app.domain.interactor.ChannelSenderInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import kotlin.ResultKt;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel$onAddClick$1$2", f = "InrAddViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnAddClickContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final InrAddViewModel viewModel;
    public final LocalDate date;

    public OnAddClickContinuation(InrAddViewModel inrAddViewModel, LocalDate localDate, Continuation<? super OnAddClickContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = inrAddViewModel;
        this.date = localDate;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // Each completion gets a fresh instance bound to the caller's continuation, and
        // invokeSuspend runs at once with Unit because the body never suspends.
        return new OnAddClickContinuation(this.viewModel, this.date, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InrAddViewModel inrAddViewModel = this.viewModel;
        ChannelSenderInteractor historyRefresh = inrAddViewModel.historyRefresh;
        Intrinsics.checkNotNullParameter(historyRefresh, "<this>");
        Unit unit = Unit.INSTANCE;
        historyRefresh.send(unit);
        LocalDate localDate = this.date;
        Intrinsics.checkNotNullExpressionValue(localDate, "date");
        // The event is set after the refresh signal has been sent.
        inrAddViewModel.events.setValue(new InrAddEvent.NextDate(localDate));
        return unit;
    }
}
