/*
 * Adapts a three-argument function call to a date view builder. It takes a nullable dated schedule
 * and a date, reads the schedule's own date, and passes both dates, together with the bound
 * factory's date-time and text utilities, to DateViewData.DateViewDataFactory.create.
 */
package app.dates;

import app.notifications.symptom.Dated;
import app.viewdata.DateViewData;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import history2.HistoryItemFactory;

import org.threeten.bp.LocalDate;

public final class InrScheduleStateMapper extends FunctionReferenceImpl implements Function3 {
    /**
     * The bound receiver must be a HistoryItemFactory, because invoke casts it to one to reach its
     * utilities.
     */
    public InrScheduleStateMapper(Object obj) {
        super(3, obj, HistoryItemFactory.class, "mapToInrScheduleState", "mapToInrScheduleState(Linrange/libraries/domain/model/InrSchedule;Lorg/threeten/bp/LocalDate;)Linrange/libraries/uidata/InrScheduleViewData;", 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Dated schedule = (Dated) obj;
        LocalDate date = (LocalDate) obj2;
        HistoryItemFactory historyItemFactory = (HistoryItemFactory) this.receiver;
        LocalDate scheduleDate;
        // A null schedule yields a null schedule date, which is passed on to create unchanged.
        if (schedule != null) {
            scheduleDate = schedule.getDate();
        } else {
            scheduleDate = null;
        }
        return DateViewData.DateViewDataFactory.create(scheduleDate, date, historyItemFactory.dateTimeUtils, historyItemFactory.textUtils);
    }
}
