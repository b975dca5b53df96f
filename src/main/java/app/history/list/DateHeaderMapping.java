package app.history.list;

import inrange.features.uihistory.list.HistoryListViewModel;

import filter.Function3;

import kh.Intrinsics;

import org.threeten.bp.LocalDate;

import zg.Unit;

import app.coroutine.Continuation;

import wi.g_2;

import eh.DebugMetadata;
import eh.i_2;

import history.HistoryListData;
import history.HistoryListTextFormatter;
import history.HistoryListTitle;

/**
 * Given a previous and a current item, this returns a month title when current starts a new month,
 * and null otherwise.
 */
@DebugMetadata(c = "inrange.features.uihistory.list.HistoryListViewModel$addDateState$1", f = "HistoryListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DateHeaderMapping extends i_2 implements Function3 {

    public DateHeaderMapping(HistoryListViewModel viewModel, Continuation<? super DateHeaderMapping> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    public HistoryListData previousItem;
    public HistoryListData currentItem;

    public final HistoryListViewModel viewModel;

    @Override
    public final Object invoke(Object previous, Object current, Object continuation) {
        // Each invoke builds a fresh instance, so separate pairs never share previousItem or
        // currentItem.
        DateHeaderMapping dateHeaderMapping = new DateHeaderMapping(this.viewModel, (Continuation) continuation);
        dateHeaderMapping.previousItem = (HistoryListData) previous;
        dateHeaderMapping.currentItem = (HistoryListData) current;
        return dateHeaderMapping.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m7.e_2.H(result);
        HistoryListData previous = this.previousItem;
        HistoryListData current = this.currentItem;
        // A null current yields no header. A null previous means current comes first and always
        // gets a header.
        if (current != null) {
            LocalDate currentDate = current.date;
            if (previous != null) {
                LocalDate previousDate = previous.date;
                // same year and month: no new header
                if (previousDate.h == currentDate.h && previousDate.i == currentDate.i) {
                    return null;
                }
            }

            HistoryListTextFormatter textUtil = this.viewModel.settingsRepository;
            textUtil.getClass();
            Intrinsics.f(currentDate, "date");
            g_2 month = currentDate.J();
            Intrinsics.e(month, "date.month");
            String monthName = textUtil.textUtils.getMonthName(month);
            // The title is the month name from textUtils, a space, then currentDate.h.
            return new HistoryListTitle(monthName + " " + currentDate.h);
        } else {
            return null;
        }
    }
}
