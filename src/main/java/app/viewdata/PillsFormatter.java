/*
 * Formats a PillsViewData and a measurement for display: pill counts in nominative and dative
 * plural forms, a total weight, and a local time of day.
 */
package app.viewdata;

import app.time.ResourceStrings;

import app.datetime.DateTimeUtils;

import app.result.DateInfo;

import app.notifications.symptom.MeasurementInfo;

import com.medlinks.lantedex.R;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalTime;

import kotlin.text.StringsKt;

import org.threeten.bp.Instant;

import org.threeten.bp.ZoneOffset;

import org.threeten.bp.format.DateTimeFormatter;

public final class PillsFormatter {
    public static String formatPillsCount(PillsViewData pillsViewData, ResourceStrings textUtils) {
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        // Any fraction forces quantity 2 for plural selection, while whole counts use the integer
        // part. So 3.5 selects by 2 and reads 3 + 1/2, while 3.0 selects by 3.
        if (pillsViewData.hasHalf || pillsViewData.hasQuarter)
            return textUtils.getQuantityString(R.plurals.val_pills_count, 2, pillsViewData.formatPills());

        return textUtils.getQuantityString(R.plurals.val_pills_count, (int) pillsViewData.data, pillsViewData.formatPills());
    }

    public static String formatPillsCountDative(PillsViewData pillsViewData, ResourceStrings textUtils) {
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        if (pillsViewData.hasHalf || pillsViewData.hasQuarter)
            return textUtils.getQuantityString(R.plurals.val_pills_count_dative, 2, pillsViewData.formatPills());

        return textUtils.getQuantityString(R.plurals.val_pills_count_dative, (int) pillsViewData.data, pillsViewData.formatPills());
    }

    public static String formatWeight(PillsViewData pillsViewData, ResourceStrings textUtils) {
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        // Weight counts 2.5 per whole pill, 1.25 for a half and 0.625 for a quarter, based on the
        // flags rather than the raw fraction. For example, 2.75 gives 5 + 1.25 + 0.625 = 6.875.
        float f2 = ((int) pillsViewData.data) * 2.5f;
        if (pillsViewData.hasHalf)
            f2 += 1.25f;

        if (pillsViewData.hasQuarter)
            f2 += 0.625f;

        int i = (int) f2;
        // A whole weight prints without decimals, so 5.0 shows as 5. Any decimal point becomes a
        // comma, giving 6,875.
        return textUtils.getString(R.string.val_pills_weight, StringsKt.replace(f2 - i > 0.0f ? String.valueOf(f2) : String.valueOf(i), ".", ",", false));

    }

    public static String formatTime(MeasurementInfo measurementInfo, DateInfo dtUtils) {
        DateTimeFormatter hourMinuteFormatter = DateTimeUtils.getTimeFormatter();
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        // The timestamp is taken as epoch seconds and shifted by the dtUtils offset before the
        // time formatter runs.
        Instant instant = Instant.ofEpochSecond(measurementInfo.getTimestamp());
        ZoneOffset offset = dtUtils.getOffset();
        LocalTime time = org.threeten.bp.OffsetDateTime.ofInstant(instant, offset).toLocalTime();
        String format = hourMinuteFormatter.format(time);
        Intrinsics.checkNotNullExpressionValue(format, "time.format(formatter)");
        return format;
    }
}
