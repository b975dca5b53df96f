/*
 * Suspend function of one LocalDate that stores the date in the home-tab view model's todayFlow,
 * so anything that reads or collects that flow sees the newly selected day. invoke builds a fresh
 * instance through create, which copies the date argument into the date field. It then runs
 * invokeSuspend on that instance at once. The body never suspends, so the whole update finishes
 * within that one call.
 */
package app.dates;

import kotlin.ResultKt;
import inrange.feature.tabhome.TabHomeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.threeten.bp.LocalDate;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "inrange.feature.tabhome.TabHomeViewModel$2", f = "TabHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectedDateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create and read only by invokeSuspend; it is held as Object and cast to
    // LocalDate when used.
    public Object date;
    public final TabHomeViewModel model;

    public SelectedDateUpdater(TabHomeViewModel model, kotlin.coroutines.Continuation<? super SelectedDateUpdater> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectedDateUpdater) (Object) create((LocalDate) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        SelectedDateUpdater createWithHistory = new SelectedDateUpdater(this.model, (kotlin.coroutines.Continuation) completion);
        createWithHistory.date = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) createWithHistory;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the coroutine is resumed with a failure, that failure is rethrown here before
        // todayFlow is touched.
        ResultKt.throwOnFailure($result);
        LocalDate localDate = (LocalDate) this.date;
        TabHomeViewModel tabHomeViewModel = this.model;
        MutableStateFlow todayFlow2 = tabHomeViewModel.todayFlow;
        // A null date fails here with an exception naming it, so todayFlow never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localDate, "it");
        todayFlow2.setValue(localDate);
        return kotlin.Unit.INSTANCE;
    }
}
