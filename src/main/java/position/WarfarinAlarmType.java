/*
 * Warfarin alarm types, each with an action string; formatMessage builds the notification text for
 * a type from string resources.
 */
package position;


import android.os.Build;
import android.text.Html;
import android.text.SpannableString;

import app.time.ResourceStrings;
import app.viewdata.PillsViewData;

import com.medlinks.lantedex.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public enum WarfarinAlarmType {

    BEFORE("WARFARIN_BEFORE_ALARM_ACTION"),
    TODAY("WARFARIN_TODAY_ALARM_ACTION"),
    AFTER("WARFARIN_AFTER_ALARM_ACTION");

    public final String actionName;

    WarfarinAlarmType(String actionName) {
        this.actionName = actionName;
    }

    /**
     * AFTER gives the plain forget text; BEFORE and TODAY pick a plural from the pill count,
     * format it with formatPills() and jitter, then parse the result as HTML.
     */
    public final SpannableString formatMessage(ResourceStrings textUtils, float warfarinDose, long jitter) {
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        SpannableString spannableString;

        if (this == AFTER) {
            spannableString = new SpannableString(textUtils.getString(R.string.did_you_forget_to_take_warfarin));
        } else {
            // Supplies the plural quantity: if data is 3.0 and neither hasHalf nor hasQuarter is
            // set, the quantity is 3.
            PillsViewData pillsViewData = new PillsViewData(warfarinDose, true);
            int ordinal = this.ordinal();
            // Only ordinals 0 and 1 reach this point, since AFTER (ordinal 2) is handled above.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // Half or quarter pills always use the plural form for 2.
            String str = ordinal != 0 ? ordinal != 1 ? textUtils.getString(Integer.valueOf(R.string.did_you_forget_to_take_warfarin).intValue()) : textUtils.getQuantityString2(R.plurals.val_take_warfarin_now, pillsViewData.hasHalf || pillsViewData.hasQuarter ? 2 : (int) pillsViewData.data, pillsViewData.formatPills(), Long.valueOf(jitter)) : textUtils.getQuantityString2(R.plurals.val_take_warfarin_in_hour, pillsViewData.hasHalf || pillsViewData.hasQuarter ? 2 : (int) pillsViewData.data, pillsViewData.formatPills(), Long.valueOf(jitter));
            // Flag 63 is FROM_HTML_MODE_COMPACT on API 24 and newer; older releases use the
            // one-argument form.
            return new SpannableString(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str, 63) : Html.fromHtml(str));
        }

        return spannableString;
    }
}
