/*
 * Implements ResourceStrings over an Android Context. Plain and plural strings come straight from
 * the context's resources with their format arguments filled in. Month names come from one string
 * resource per month, chosen by the month's ordinal.
 */
package app.time;

import kotlin.NoWhenBranchMatchedException;
import org.threeten.bp.Month;
import android.content.Context;

import com.medlinks.lantedex.R;



public final class ContextResourceStrings implements ResourceStrings {

    public final Context context;

    public ContextResourceStrings(Context context) {
        this.context = context;
    }

    @Override
    public final String getString(int resId, Object... args) {
        // args is handed on as the varargs array, so the resource's placeholders are filled from
        // it in order.
        return context.getString(resId, args);
    }

    @Override
    public final String getQuantityString2(int resId, int quantity, Object... args) {
        // quantity only selects the plural form for the current locale, and args fills the
        // placeholders. A count that should appear in the text must therefore also be passed in
        // args, e.g. (id, 3, 3).
        return context.getResources().getQuantityString(resId, quantity, args);
    }

    @Override
    public final String monthName(Month month) {
        // Relies on Month ordinals 0 to 11 running January to December. Reordering its constants
        // breaks this mapping, and any other ordinal throws.
        switch (month.ordinal()) {
            case 0: return context.getString(R.string.january);
            case 1: return context.getString(R.string.february);
            case 2: return context.getString(R.string.march);
            case 3: return context.getString(R.string.april);
            case 4: return context.getString(R.string.may);
            case 5: return context.getString(R.string.june);
            case 6: return context.getString(R.string.july);
            case 7: return context.getString(R.string.august);
            case 8: return context.getString(R.string.september);
            case 9: return context.getString(R.string.october);
            case 10: return context.getString(R.string.november);
            case 11: return context.getString(R.string.december);
            // Unreachable with the twelve threeten Month constants; it keeps the switch total.
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
