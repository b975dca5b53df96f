/*
 * Immutable value naming the layout resources for day cells and month headers and footers, plus an
 * optional month view class name. equals and hashCode cover all four fields, with the class name
 * compared and hashed null-safely, and toString lists every field by name.
 */
package app.calendar.view;

import kotlin.jvm.internal.Intrinsics;

public final class ViewConfig {
    public final int dayViewRes;
    public final int monthFooterRes;
    public final String monthViewClass;
    public final int monthHeaderRes;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewConfig) {
                ViewConfig viewConfig = (ViewConfig) obj;
                if (this.dayViewRes == viewConfig.dayViewRes && this.monthHeaderRes == viewConfig.monthHeaderRes && this.monthFooterRes == viewConfig.monthFooterRes && Intrinsics.areEqual(this.monthViewClass, viewConfig.monthViewClass)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For dayViewRes 1, monthHeaderRes 2, monthFooterRes 3 and a null class name this yields
        // ((1*31+2)*31+3)*31 = 31,806.
        int i = ((((this.dayViewRes * 31) + this.monthHeaderRes) * 31) + this.monthFooterRes) * 31;
        String str = this.monthViewClass;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ViewConfig(dayViewRes=");
        sb2.append(this.dayViewRes);
        sb2.append(", monthHeaderRes=");
        sb2.append(this.monthHeaderRes);
        sb2.append(", monthFooterRes=");
        sb2.append(this.monthFooterRes);
        sb2.append(", monthViewClass=");
        sb2.append(this.monthViewClass);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * The parameter order differs from the field declaration order: the header resource comes
     * second and the footer third.
     */
    public ViewConfig(int dayViewRes, int monthHeaderRes, int monthFooterRes, String monthViewClass) {
        this.dayViewRes = dayViewRes;
        this.monthHeaderRes = monthHeaderRes;
        this.monthFooterRes = monthFooterRes;
        this.monthViewClass = monthViewClass;
    }
}
