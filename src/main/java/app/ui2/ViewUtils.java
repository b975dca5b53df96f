/*
 * Two view helpers: a dimension resource as a pixel offset, and month names for type codes 1 to 3.
 */
package app.ui2;

import android.content.Context;

public final class ViewUtils {
    public static Integer getDimensionOffset(Context context, int dimenId) {
        return context.getResources().getDimensionPixelOffset(dimenId);
    }

    public static String getMonthName(int monthType) {
        if (monthType == 1) {
            return "PREVIOUS_MONTH";
        }
        if (monthType == 2) {
            return "THIS_MONTH";
        }
        // Any other code returns the string "null", not a null reference.
        if (monthType != 3) {
            return "null";
        }
        return "NEXT_MONTH";
    }
}
