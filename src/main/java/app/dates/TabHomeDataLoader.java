/*
 * Suspend function of one LocalDate that asks every data source of the home-tab view model to
 * reload for that date. Like SelectedDateUpdater, it is rebuilt for each call through create,
 * which stores the date argument. Its body runs to completion without suspending. Repositories
 * that need no date get a default emission. Each date-driven use case gets a parameter object
 * built from the same date, so all sections refresh for one day.
 */
package app.dates;

import app.dialogs.AppUiUtils;
import app.notifications.actions.NotificationActions;
import kotlin.ResultKt;
import app.usecase.LoadEntriesUseCase;
import app.measure.LatestMeasureUseCase;
import app.measure.MeasureListUseCase;
import inrange.feature.tabhome.TabHomeViewModel;

import org.threeten.bp.LocalDate;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "inrange.feature.tabhome.TabHomeViewModel$3", f = "TabHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class TabHomeDataLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the argument passed to create; invokeSuspend casts it to LocalDate and reads it once.
    public Object date;
    public final TabHomeViewModel model;

    public TabHomeDataLoader(TabHomeViewModel model, kotlin.coroutines.Continuation<? super TabHomeDataLoader> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TabHomeDataLoader) (Object) create((LocalDate) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        TabHomeDataLoader createWithHistory = new TabHomeDataLoader(this.model, (kotlin.coroutines.Continuation) completion);
        createWithHistory.date = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) createWithHistory;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resumption is rethrown here, so no request below is emitted.
        ResultKt.throwOnFailure($result);
        LocalDate date = (LocalDate) this.date;

        TabHomeViewModel model = this.model;

        // The requests go out in a fixed order: schedule and measure defaults, then the symptom
        // summary, the history default, warfarin, schedule entries and the INR list.
        AppUiUtils.emitDefault(model.scheduleRepository);
        AppUiUtils.emitDefault(model.measureRepository);

        // The date goes in with a second argument of 1, passed through unchanged.
        LatestMeasureUseCase.SummaryParams summaryParams = new LatestMeasureUseCase.SummaryParams(date, 1);
        model.symptomRepository.emit(summaryParams);

        AppUiUtils.emitDefault(model.historyRepository);

        NotificationActions.DateParams dateParams = new NotificationActions.DateParams(date);
        model.warfarinUseCase.emit(dateParams);

        LoadEntriesUseCase.LoadParams loadParams = new LoadEntriesUseCase.LoadParams(date);
        model.scheduleUseCase.emit(loadParams);

        // No first argument is given; the date and the values 4 and 1 are passed through
        // unchanged.
        MeasureListUseCase.ListParams listParams = new MeasureListUseCase.ListParams(null, date, 4, 1);
        model.inrUseCase.emit(listParams);

        return kotlin.Unit.INSTANCE;
    }
}
