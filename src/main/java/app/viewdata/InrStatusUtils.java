/*
 * Maps a status value from 1 to 3 either to a fixed name or to a theme color attribute resolved
 * against a Context.
 */
package app.viewdata;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.medlinks.lantedex.R;

public final class InrStatusUtils {

    public static String statusName(int i) {
        if (i == 1) {
            return "NORMAL";
        }
        if (i == 2) {
            return "BAD";
        }
        if (i == 3) {
            return "WORST";
        }
        // Any value other than 1, 2 or 3 yields the four-letter text null, not a null reference.
        return "null";
    }

    // i is a 1-based status value; 0 is not allowed.
    public static final TypedValue resolveColorAttr(int i, Context context) {
        TypedValue outValue = new TypedValue();
        if (i != 0) {
            // Any other non-zero value matches no branch and comes back as an unfilled TypedValue.
            // Passing resolveRefs true makes the theme follow references to the final value.
            int ordinal = i - 1;
            if (ordinal == 0) {
                context.getTheme().resolveAttribute(R.attr.calmColor, outValue, true);
            } else if (ordinal == 1) {
                context.getTheme().resolveAttribute(R.attr.warningColor, outValue, true);
            } else if (ordinal == 2) {
                context.getTheme().resolveAttribute(R.attr.dangerColor, outValue, true);
            }
            return outValue;
        }
        throw null;
    }

}
