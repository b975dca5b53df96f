package app.dates;

import app.dialogs.AppUiUtils;
import app.notifications.actions.NotificationActions;
import app.range.ui.Preconditions2;
import app.usecase.LoadEntriesUseCase;
import app.measure.LatestMeasureUseCase;
import app.measure.MeasureListUseCase;
import inrange.feature.tabhome.TabHomeViewModel;

import org.threeten.bp.LocalDate;

/**
 * Runs once per date and refreshes every card's source for that date. The order is schedule and
 * measure defaults, symptom summary, history, warfarin, schedule entries, then the INR list.
 * Nothing here waits: each call only triggers its load and returns.
 */
@eh.e_2(c = "inrange.feature.tabhome.TabHomeViewModel$3", f = "TabHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class TabHomeDataLoader extends eh.i_2 implements jh.p_2 {
    public Object date;
    public final TabHomeViewModel model;

    public TabHomeDataLoader(TabHomeViewModel model, ch.d_2<? super TabHomeDataLoader> completion) {
        super(2, (ch.d_2) completion);
        this.model = model;
    }

    @Override
    public final Object B(Object p1, Object p2) {
        return ((TabHomeDataLoader) (Object) p((LocalDate) p1, (ch.d_2) p2)).s(zg.l_2.a);
    }

    @Override
    public final ch.d_2<zg.l_2> p(Object value, ch.d_2<?> completion) {
        TabHomeDataLoader createWithHistory = new TabHomeDataLoader(this.model, (ch.d_2) completion);
        createWithHistory.date = value;
        return (ch.d_2<zg.l_2>) (ch.d_2) createWithHistory;
    }

    @Override
    public final Object s(Object $result) {
        // A failure handed in as the resume result is rethrown before any load starts.
        Preconditions2.throwOnFailure($result);
        LocalDate date = (LocalDate) this.date;

        TabHomeViewModel model = this.model;

        // These three repositories get no date. Only the use cases below receive the new date.
        AppUiUtils.emitDefault(model.scheduleRepository);
        AppUiUtils.emitDefault(model.measureRepository);

        LatestMeasureUseCase.SummaryParams summaryParams = new LatestMeasureUseCase.SummaryParams(date, 1);
        model.symptomRepository.b(summaryParams);

        AppUiUtils.emitDefault(model.historyRepository);

        NotificationActions.DateParams dateParams = new NotificationActions.DateParams(date);
        model.warfarinUseCase.b(dateParams);

        LoadEntriesUseCase.LoadParams loadParams = new LoadEntriesUseCase.LoadParams(date);
        model.scheduleUseCase.b(loadParams);

        MeasureListUseCase.ListParams listParams = new MeasureListUseCase.ListParams(null, date, 4, 1);
        model.inrUseCase.b(listParams);

        return zg.l_2.a;
    }
}
