/*
 * Computes the home tab's warfarin view state from the latest schedule and measurement info,
 * acting as the transform block of a three-argument flow combine. Each invoke builds a fresh
 * instance, stores the two inputs in L$0 and L$1, and runs invokeSuspend at once; invokeSuspend
 * contains no suspension point. An INR override takes precedence, then measurement info, then the
 * schedule alone.
 */
package app.dates;

import kotlin.coroutines.Continuation;
import app.notifications.symptom.MeasurementInfo;
import app.notifications.symptom.WarfarinSchedule;
import kotlin.ResultKt;
import app.time.ResourceStrings;
import app.viewdata.PillsFormatter;
import app.viewdata.PillsViewData;
import app.warfarin.state.WarfarinViewState;

import kotlin.jvm.functions.Function3;

import inrange.feature.tabhome.TabHomeViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import history2.HistoryItemFactory;

@DebugMetadata(c = "inrange.feature.tabhome.TabHomeViewModel$warfarinState$1$1", f = "TabHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class WarfarinStateContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written by invoke on the fresh instance just before invokeSuspend reads it, so each call
    // works on its own inputs.
    public WarfarinSchedule L$0;
    public MeasurementInfo L$1;
    // Nullable. When present, it decides the state even if measurement info is also present.
    public final Float $inrOverride;
    public final TabHomeViewModel this$0;

    public WarfarinStateContinuation(Float f, TabHomeViewModel tabHomeViewModel, Continuation<? super WarfarinStateContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.$inrOverride = f;
        this.this$0 = tabHomeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each call's schedule and measurement on their own object
        // instead of overwriting this one's fields.
        final WarfarinStateContinuation warfarinStateContinuation = new WarfarinStateContinuation(this.$inrOverride, this.this$0, continuation);
        warfarinStateContinuation.L$0 = (WarfarinSchedule) obj;
        warfarinStateContinuation.L$1 = (MeasurementInfo) obj2;
        return warfarinStateContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With the Unit that invoke passes in, this check does nothing.
        ResultKt.throwOnFailure(obj);
        WarfarinSchedule warfarinSchedule = this.L$0;
        MeasurementInfo measurementInfo = this.L$1;
        WarfarinViewState warfarinViewState;
        if (this.$inrOverride != null) {
            TabHomeViewModel tabHomeViewModel = this.this$0;
            // With an override, the state comes from createTimeItem using the schedule and the
            // override value, and measurement info is ignored.
            warfarinViewState = tabHomeViewModel.preferences.createTimeItem(warfarinSchedule, this.$inrOverride);
        } else if (measurementInfo != null) {
            HistoryItemFactory historyItemFactory = this.this$0.preferences;
            historyItemFactory.getClass();
            // The pills data is built from the measurement's max and its in-range flag. In the
            // state below, the two flags after the weight text are the negations of isMinimum and
            // isMaximum, and the last argument is the pills data's registered flag.
            PillsViewData pillsViewData = new PillsViewData(measurementInfo.getMax(), measurementInfo.isInRange());
            ResourceStrings resourceStrings = historyItemFactory.textUtils;
            warfarinViewState = new WarfarinViewState(PillsFormatter.formatTime(measurementInfo, historyItemFactory.dateTimeUtils), false, pillsViewData, PillsFormatter.formatPillsCount(pillsViewData, resourceStrings), PillsFormatter.formatWeight(pillsViewData, resourceStrings), !pillsViewData.isMinimum, !pillsViewData.isMaximum, pillsViewData.registered);
        } else {
            // With neither an override nor measurement info, createTimeItem receives the schedule
            // with a null override.
            warfarinViewState = this.this$0.preferences.createTimeItem(warfarinSchedule, null);
        }
        return warfarinViewState;
    }
}
