/*
 * Immutable value holding the size, layout resource and binder used to build every day cell.
 * Equality and hashing cover all four fields, so two configs are equal only when width, height,
 * resource and binder all match; the binder is compared with its own equals and may be null.
 */
package app.calendar.view;

import kotlin.jvm.internal.Intrinsics;

import com.kizitonwose.calendarview.ui.ViewContainer;

public final class DayConfig {
    public final int dayViewRes;
    public final int height;
    public final DayBinder<ViewContainer> viewBinder;
    public final int width;

    public DayConfig(int width, int height, int dayViewRes, DayBinder<ViewContainer> viewBinder) {
        this.width = width;
        this.height = height;
        this.dayViewRes = dayViewRes;
        this.viewBinder = viewBinder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DayConfig) {
                DayConfig dayConfig = (DayConfig) obj;
                if (this.width == dayConfig.width && this.height == dayConfig.height && this.dayViewRes == dayConfig.dayViewRes && Intrinsics.areEqual(this.viewBinder, dayConfig.viewBinder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for example width 10, height 20 and dayViewRes 5
        // give ((10*31+20)*31+5)*31 = 317,285 before the binder hash is added.
        int i = ((((this.width * 31) + this.height) * 31) + this.dayViewRes) * 31;
        DayBinder<ViewContainer> dayBinder = this.viewBinder;
        return i + (dayBinder != null ? dayBinder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DayConfig(width=" + this.width + ", height=" + this.height + ", dayViewRes=" + this.dayViewRes + ", viewBinder=" + this.viewBinder + ")";
    }
}
