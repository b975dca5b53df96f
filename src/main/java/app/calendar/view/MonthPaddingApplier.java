/*
 * A one-argument function object that styles a month's root ViewGroup from the calendar view held
 * by the given adapter. invoke delegates to applyTo, which copies the four month paddings onto the
 * root and gives it new wrap-content margin params carrying the four month margins.
 */
package app.calendar.view;

import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import com.kizitonwose.calendarview.ui.CalendarAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MonthPaddingApplier extends Lambda<Unit> implements Function1<ViewGroup, Unit> {
    public final CalendarAdapter $config;

    public MonthPaddingApplier(CalendarAdapter calendarAdapter) {
        super(1);
        this.$config = calendarAdapter;
    }

    @Override
    public final Unit invoke(ViewGroup viewGroup) {
        applyTo(viewGroup);
        return Unit.INSTANCE;
    }

    public final void applyTo(ViewGroup root) {
        int pStart = this.$config.calView.getMonthPaddingStart();
        int pTop = this.$config.calView.getMonthPaddingTop();
        int pEnd = this.$config.calView.getMonthPaddingEnd();
        int pBottom = this.$config.calView.getMonthPaddingBottom();
        ViewCompat.setPaddingRelative(root, pStart, pTop, pEnd, pBottom);
        // -2 is WRAP_CONTENT for width and height; whatever layout params the root had are
        // replaced, not merged.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        layoutParams.bottomMargin = this.$config.calView.getMonthMarginBottom();
        layoutParams.topMargin = this.$config.calView.getMonthMarginTop();
        layoutParams.setMarginStart(this.$config.calView.getMonthMarginStart());
        layoutParams.setMarginEnd(this.$config.calView.getMonthMarginEnd());
        root.setLayoutParams(layoutParams);
    }
}
