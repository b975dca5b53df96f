package ui.calendar;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click on a calendar day cell: the binder's click handler gets the day's date, but only when
 * isDayValid accepts it (other days ignore the click).
 */
public final class DayClickListener implements View.OnClickListener {
    public final CalendarDayBinder binder;
    public final CalendarDayBinder.DayContainer container;

    public DayClickListener(CalendarDayBinder binder, CalendarDayBinder.DayContainer container) {
        this.binder = binder;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super org.threeten.bp.LocalDate, Boolean> isDayValid = binder.isDayValid;
        // isDayValid and day are late-initialised: a click before either is set throws.
        if (isDayValid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isDayValid");
            throw null;
        }
        CalendarDay day = container.day;
        if (day == null) {
            Intrinsics.throwUninitializedPropertyAccessException("day");
            throw null;
        }
        if (isDayValid.invoke(day.getDate())) {
            binder.clickHandler.onDayClick(day.getDate());
        }
    }
}
