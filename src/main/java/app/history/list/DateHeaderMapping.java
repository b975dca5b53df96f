package app.history.list;

import inrange.features.uihistory.list.HistoryListViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.threeten.bp.Month;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import history.HistoryListData;
import history.HistoryListTextFormatter;
import history.HistoryListTitle;
import kotlin.ResultKt;

/**
 * Given a previous and a current item, this returns a month title when current starts a new month,
 * and null otherwise.
 */
@DebugMetadata(c = "inrange.features.uihistory.list.HistoryListViewModel$addDateState$1", f = "HistoryListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DateHeaderMapping extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public DateHeaderMapping(HistoryListViewModel viewModel, Continuation<? super DateHeaderMapping> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    /** The mapping insertSeparators is given; each pair gets its own instance (invoke). */
    public DateHeaderMapping(HistoryListViewModel viewModel) {
        this(viewModel, null);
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
        return dateHeaderMapping.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HistoryListData previous = this.previousItem;
        HistoryListData current = this.currentItem;
        // A null current yields no header. A null previous means current comes first and always
        // gets a header.
        if (current != null) {
            LocalDate currentDate = current.dateId;
            if (previous != null) {
                LocalDate previousDate = previous.dateId;
                // same year and month: no new header
                if (previousDate.getYear() == currentDate.getYear() && previousDate.getMonthValue() == currentDate.getMonthValue()) {
                    return null;
                }
            }

            HistoryListTextFormatter textUtil = this.viewModel.settingsRepository;
            textUtil.getClass();
            Intrinsics.checkNotNullParameter(currentDate, "date");
            Month month = currentDate.getMonth();
            Intrinsics.checkNotNullExpressionValue(month, "date.month");
            String monthName = textUtil.textUtils.getMonthName(month);
            // The title is the month name from textUtils, a space, then currentDate.h.
            return new HistoryListTitle(monthName + " " + currentDate.getYear());
        } else {
            return null;
        }
    }
}
