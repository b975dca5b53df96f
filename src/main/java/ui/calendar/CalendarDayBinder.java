/*
 * Styles each day cell of a calendar view that shows a date range. The constructor resolves the
 * theme colours once. createContainer builds one container per cell view, and bind recolours that
 * cell for the day it now shows, using rangeStart, rangeEnd and the isDayValid predicate that
 * callers set on this binder. Days outside the shown month, and days the predicate rejects, get
 * the secondary text colour and no background.
 */
package ui.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendarview.ui.DayBinder;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;


import com.kizitonwose.calendarview.ui.ViewContainer;

import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;

public final class CalendarDayBinder implements DayBinder {

    public final OnDayClickListener clickHandler;

    public final ColorStateList rangeBackgroundTint;

    public final ColorStateList selectedBackgroundTint;

    public final int selectedTextColor;
    public final int validTextColor;
    public final int invalidTextColor;

    public LocalDate rangeStart;

    public LocalDate rangeEnd;

    /**
     * Must be set before bind runs for a current-month day other than rangeStart; while it is
     * null, bind throws UninitializedPropertyAccessException.
     */
    public Function1<? super LocalDate, Boolean> isDayValid;

    public CalendarDayBinder(Context context, OnDayClickListener clickHandler) {
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        
        this.clickHandler = clickHandler;
        
        // One TypedValue is reused, and each resolveAttribute overwrites it, so every colour is
        // read right after its own lookup.
        TypedValue typedValue = new TypedValue();
        
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, R.color.primary_color_10);
        Intrinsics.checkNotNullExpressionValue(colorStateList, "getColorStateList(contex…R.color.primary_color_10)");
        rangeBackgroundTint = colorStateList;
        
        // colorPrimary is resolved to a resource id and loaded as a state list, while the three
        // text colours below take the resolved data value directly.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        ColorStateList colorStateList2 = ContextCompat.getColorStateList(context, typedValue.resourceId);
        Intrinsics.checkNotNullExpressionValue(colorStateList2, "getColor(R.attr.colorPri…context, it.resourceId) }");
        selectedBackgroundTint = colorStateList2;
        
        context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        validTextColor = typedValue.data;
        
        context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true);
        invalidTextColor = typedValue.data;
        
        context.getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
        selectedTextColor = typedValue.data;
    }

    public final class DayContainer extends ViewContainer {

        public final TextView dayText;
        
        /**
         * bind rewrites this each time the container is reused for another day.
         */
        public CalendarDay day;

        public DayContainer(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            
            View findViewById = view.findViewById(R.id.dayVal);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.dayVal)");
            dayText = (TextView) findViewById;
            
            view.setOnClickListener(new DayClickListener(CalendarDayBinder.this, this));
        }
    }

    @Override
    public final DayContainer createContainer(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new DayContainer(view);
    }

    @Override
    public final void bind(ViewContainer container, CalendarDay day) {
        DayContainer dayContainer = (DayContainer) container;
        Intrinsics.checkNotNullParameter(dayContainer, "container");
        Intrinsics.checkNotNullParameter(day, "day");
        
        dayContainer.day = day;
        TextView textView = dayContainer.dayText;
        
        LocalDate date = day.date;
        textView.setText(String.valueOf(date.getDayOfMonth()));
        
        // The checks run in the order start, end, valid, so if rangeStart equals rangeEnd the day
        // gets only the start styling. Days between the two get no range background.
        if (day.owner == DayOwner.THIS_MONTH) {
            if (Intrinsics.areEqual(date, rangeStart)) {
                // The rounded shape is set only when the cell has no background, then tinted; the
                // other branches clear the background, so a reused cell gets its shape back here.
                if (textView.getBackground() == null) {
                    textView.setBackgroundResource(R.drawable.rectangle_rounded_big);
                }
                ViewCompat.setBackgroundTintList(textView, selectedBackgroundTint);
                textView.setTextColor(selectedTextColor);
                return;
            }
            
            if (Intrinsics.areEqual(date, rangeEnd)) {
                if (textView.getBackground() == null) {
                    textView.setBackgroundResource(R.drawable.rectangle_rounded_big);
                }
                ViewCompat.setBackgroundTintList(textView, rangeBackgroundTint);
                if (isDayValid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("isDayValid");
                    throw null;
                }
                // The end day keeps the lighter range tint, and its text colour still shows the
                // predicate's verdict; for example, an invalid end date gets the secondary colour
                // on the tinted shape.
                textView.setTextColor(isDayValid.invoke(date).booleanValue() ? validTextColor : invalidTextColor);
                return;
            }
            
            if (isDayValid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("isDayValid");
                throw null;
            }
            // A valid ordinary day returns here; an invalid one falls through to the shared
            // styling below.
            if (isDayValid.invoke(date).booleanValue()) {
                textView.setBackground(null);
                textView.setTextColor(validTextColor);
                return;
            }
        }
        
        // Reached for days owned by the previous or next month and for current-month days the
        // predicate rejects.
        textView.setTextColor(invalidTextColor);
        textView.setBackground(null);
    }
}
