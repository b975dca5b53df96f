package app.ui2;

import android.content.Context;

import w.o_2;

import x.b_2;
import x.w0_2;

public final class ViewUtils {
    public static Integer getDimensionOffset(Context context, int dimenId) {
        return context.getResources().getDimensionPixelOffset(dimenId);
    }

    public static boolean containsEntry(w0_2 holder, b_2 entry) {
        return holder.h().o(entry);
    }

    public static void addEntry(w0_2 holder, o_2 entry) {
        holder.h().w(entry);
    }

    /**
     * Only 1, 2 and 3 map to month names; any other value returns the text "null", not a null
     * reference.
     */
    public static String getMonthName(int monthType) {
        if (monthType == 1) {
            return "PREVIOUS_MONTH";
        }
        if (monthType == 2) {
            return "THIS_MONTH";
        }
        if (monthType != 3) {
            return "null";
        }
        return "NEXT_MONTH";
    }
}
