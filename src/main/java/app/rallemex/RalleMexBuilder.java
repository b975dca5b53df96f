/*
 * Builds view state for a notification list and for a range picker, drawing every text from a
 * ResourceStrings instance. fillItems looks first for the symptom entry dated at now. If that
 * entry has a symptom list, it turns the selected symptoms into rows and stops. Otherwise it tries
 * an INR alarm, then a warfarin alarm, then a warfarin count alarm, and adds at most one of them,
 * each only when its time equals now. dateLabel turns a timestamp into a date header with today or
 * yesterday wording. validationMessage picks one of two error texts, and buildRanges (also reached
 * through create) lists INR tiers in collapsed or expanded form.
 */
package app.rallemex;

import org.threeten.bp.OffsetDateTime;
import app.symptom.SymptomTexts;
import android.text.SpannableString;

import app.labels.TierLabels;

import com.medlinks.lantedex.R;

import app.notifications.symptom.InrTier;
import app.notifications.symptom.SymptomSelection;
import app.notifications.symptom.SymptomType;
import app.notifications.symptom.WarfarinCount;

import app.notification.NotificationItem;
import app.notification.NotificationsCountState;
import app.notification.NotificationsDateState;
import app.notification.NotificationsEmptyState;
import app.notification.NotificationsInrState;
import app.notification.NotificationsSymptomState;
import app.notification.NotificationsWarfarinState;

import app.bluetooth2.ConnectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


import org.threeten.bp.LocalDate;

import position.InAlarmAction;
import position.WarfarinAlarmType;


import app.datetime.DateTimeUtils;

import app.viewdata.SymptomsWithDateViewData;

import app.time.ResourceStrings;

public final class RalleMexBuilder {
    /**
     * Read only by validationMessage; the constructor accepts any int.
     */
    public final int classId;
    /**
     * Source of every string built here; it is never null after construction.
     */
    public final ResourceStrings textUtils;

    public RalleMexBuilder(int classId, ResourceStrings textUtils) {
        this.classId = classId;
        // Every case, default included, does the same null check and assignment, so classId does
        // not change construction; a null textUtils throws whatever classId is.
        switch (classId) {
            case 1:
                Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                this.textUtils = textUtils;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                this.textUtils = textUtils;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                this.textUtils = textUtils;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                this.textUtils = textUtils;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                this.textUtils = textUtils;
                break;
            case 6:
                Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                this.textUtils = textUtils;
                break;
            default:
                Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                this.textUtils = textUtils;
                break;
        }
    }

    // Adds the symptom items of the first matching entry; otherwise at most one INR, warfarin or pill-count item.
    public static final void fillItems(List symptoms, OffsetDateTime inrTime, OffsetDateTime warfarinTime, OffsetDateTime countTime, ArrayList items,
            RalleMexBuilder builder, kotlin.Pair inrResult, kotlin.Triple warfarinResult, long alarmValue, WarfarinCount count,
            OffsetDateTime now) {
        // These copies are set to null to mean no alarm now, while the parameters keep their
        // passed values.
        OffsetDateTime inrAlarmTime = inrTime;
        OffsetDateTime warfarinAlarmTime = warfarinTime;
        // fillItems is static, so text comes from the builder argument, which must be non-null.
        ResourceStrings textUtils = builder.textUtils;
        if (symptoms != null) {
            Iterator it = symptoms.iterator();
            Object obj;
            // Only the first entry whose date.isEqual(now) holds is used; later matches are ignored.
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    if (((SymptomsWithDateViewData) obj).date.isEqual(now)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            // Null means no entry dated at now, and control falls through to the alarm checks.
            SymptomsWithDateViewData symptomsWithDate = (SymptomsWithDateViewData) obj;
            if (symptomsWithDate != null) {
                List<SymptomSelection> list = symptomsWithDate.symptoms;
                // A null symptoms list also falls through to the alarms. A non-null list ends the
                // method after this block, even when nothing is selected, so no alarm item is
                // added.
                if (list != null) {
                    ArrayList selectedSymptoms = new ArrayList();
                    for (SymptomSelection symptomSelection : list) {
                        if (symptomSelection.selected) {
                            selectedSymptoms.add(symptomSelection);
                        }
                    }
                    // Selected symptoms are ordered by the ConnectionUtils.threadLimiter
                    // comparator before the split, so both the critical group and the other rows
                    // keep that order.
                    List sortedSymptoms = kotlin.collections.CollectionsKt.sortedWith(selectedSymptoms, ConnectionUtils.threadLimiter);
                    ArrayList flaggedSymptoms = new ArrayList();
                    for (Object item : sortedSymptoms) {
                        if (SymptomTexts.isCritical((SymptomSelection) item)) {
                            flaggedSymptoms.add(item);
                        }
                    }
                    // Turning an empty critical list into null skips the grouped item below.
                    if (flaggedSymptoms.isEmpty()) {
                        flaggedSymptoms = null;
                    }
                    // The single empty-state instance serves as the separator between rows.
                    NotificationsEmptyState notificationsEmptyState = NotificationsEmptyState.INSTANCE;
                    // All critical symptoms share one row: its title is combined from the whole
                    // group, while the symptom, subtitle and labels come from the first one.
                    // Example: sorted [A critical, B, C] gives the A group row, a separator, B, a
                    // separator, C.
                    if (flaggedSymptoms != null) {
                        List<String> labels = SymptomTexts.describe(((SymptomSelection) kotlin.collections.CollectionsKt.first(flaggedSymptoms)).symptom, textUtils);
                        SymptomType symptom = ((SymptomSelection) kotlin.collections.CollectionsKt.first(flaggedSymptoms)).symptom;
                        String text = SymptomTexts.combinedTitle(flaggedSymptoms, textUtils);
                        String description = SymptomTexts.subtitleOf(((SymptomSelection) kotlin.collections.CollectionsKt.first(flaggedSymptoms)).symptom, textUtils);
                        // A non-null label list must hold at least three entries, or get throws
                        // IndexOutOfBoundsException.
                        String firstLabel = labels != null ? labels.get(0) : null;
                        String secondLabel = labels != null ? labels.get(1) : null;
                        String thirdLabel = labels != null ? labels.get(2) : null;
                        items.add(new NotificationsSymptomState(symptom, text, true, description, firstLabel, secondLabel, thirdLabel));
                        // The separator after the group is added only when non-critical rows will
                        // follow it.
                        if (flaggedSymptoms.size() < sortedSymptoms.size()) {
                            items.add(notificationsEmptyState);
                        }
                    }
                    ArrayList otherSymptoms = new ArrayList();
                    for (Object item : sortedSymptoms) {
                        if (!SymptomTexts.isCritical((SymptomSelection) item)) {
                            otherSymptoms.add(item);
                        }
                    }
                    int index = 0;
                    for (Object item : otherSymptoms) {
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow before it is used.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        SymptomSelection symptomSelection = (SymptomSelection) item;
                        List<String> labels = SymptomTexts.describe(symptomSelection.symptom, textUtils);
                        SymptomType symptomType = symptomSelection.symptom;
                        String text = SymptomTexts.titleOf(symptomType, textUtils);
                        boolean flagged = SymptomTexts.isCritical(symptomSelection);
                        String description = SymptomTexts.subtitleOf(symptomType, textUtils);
                        String firstLabel = labels != null ? labels.get(0) : null;
                        String secondLabel = labels != null ? labels.get(1) : null;
                        String thirdLabel = labels != null ? labels.get(2) : null;
                        items.add(new NotificationsSymptomState(symptomType, text, flagged, description, firstLabel, secondLabel, thirdLabel));
                        // Separators go between rows, never after the last one: two rows give row,
                        // separator, row.
                        if (index != kotlin.collections.CollectionsKt.getLastIndex(otherSymptoms)) {
                            items.add(notificationsEmptyState);
                        }
                        index = nextIndex;
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // Returning here keeps the INR, warfarin and count items out whenever a
                    // symptom list for now exists.
                    return;
                }
            }
        }
        // Stays null unless countTime equals now.
        OffsetDateTime countAlarmTime = null;
        // The INR reminder needs now.isEqual(inrTime) to hold and no INR item already in the list.
        // Adding it returns at once, so the warfarin and count items are skipped.
        if (inrTime != null) {
            if (!now.isEqual(inrTime)) {
                inrAlarmTime = null;
            }
            if (inrAlarmTime != null) {
                boolean hasInrItem;
                // Scans the whole list, including any items the caller added before this call, for
                // an existing INR item.
                Iterator it2 = items.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (((NotificationItem) it2.next()) instanceof NotificationsInrState) {
                            hasInrItem = true;
                            break;
                        }
                    } else {
                        hasInrItem = false;
                        break;
                    }
                }
                if (hasInrItem) {
                    inrAlarmTime = null;
                }
                if (inrAlarmTime != null) {
                    // Only the second element of inrResult is read. The getClass call makes a null
                    // action fail at once with NullPointerException.
                    InAlarmAction inAlarmAction = (InAlarmAction) inrResult.getSecond();
                    String message = null;
                    inAlarmAction.getClass();
                    Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                    // Ordinals 0 to 3 each map to one message; any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = inAlarmAction.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    message = textUtils.getString(R.string.you_planned_to_measure_inr_yesterday);
                                } else {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                            } else {
                                message = textUtils.getString(R.string.measure_inr_today);
                            }
                        } else {
                            message = textUtils.getString(R.string.tomorrow_measure_inr);
                        }
                    } else {
                        message = textUtils.getString(R.string.after_2_days_you_need_to_measure_inr);
                    }
                    boolean highlighted;
                    // Only AFTER and IN_DAY mark the item as highlighted.
                    if (inAlarmAction != InAlarmAction.AFTER && inAlarmAction != InAlarmAction.IN_DAY) {
                        highlighted = false;
                    } else {
                        highlighted = true;
                    }
                    // The item shows the alarm's time of day, formatted by the shared time
                    // formatter.
                    String time = DateTimeUtils.getTimeFormatter().format(inrAlarmTime);
                    Intrinsics.checkNotNullExpressionValue(time, "time.format(timeFormatter)");
                    items.add(new NotificationsInrState(message, time, highlighted));
                    return;
                }
            }
        }
        Boolean warfarinAdded;
        if (warfarinTime != null) {
            if (!now.isEqual(warfarinTime)) {
                warfarinAlarmTime = null;
            }
            if (warfarinAlarmTime != null) {
                WarfarinAlarmType warfarinAlarmType = (WarfarinAlarmType) warfarinResult.getSecond();
                // The message comes from the alarm type, given the third element of warfarinResult
                // as a float together with alarmValue.
                SpannableString formatMessage = warfarinAlarmType.formatMessage(textUtils, ((Number) warfarinResult.getThird()).floatValue(), alarmValue);
                boolean highlighted = warfarinAlarmType == WarfarinAlarmType.TODAY || warfarinAlarmType == WarfarinAlarmType.AFTER;
                String time = DateTimeUtils.getTimeFormatter().format(warfarinAlarmTime);
                Intrinsics.checkNotNullExpressionValue(time, "format(timeFormatter)");
                // ArrayList.add returns true, so warfarinAdded is non-null exactly when a warfarin
                // item was added.
                warfarinAdded = items.add(new NotificationsWarfarinState(formatMessage, time, highlighted));
            } else {
                warfarinAdded = null;
            }
        } else {
            warfarinAdded = null;
        }
        // A warfarin item or a missing count time ends the method, so a count item never appears
        // beside a warfarin item.
        if (warfarinAdded != null || countTime == null) {
            return;
        }
        if (now.isEqual(countTime)) {
            countAlarmTime = countTime;
        }
        if (countAlarmTime == null) {
            return;
        }
        // count must be non-null here; a null count value is read as zero.
        Float countValue = count.count;
        float floatValue;
        if (countValue != null) {
            floatValue = countValue.floatValue();
        } else {
            floatValue = 0.0f;
        }
        // A positive amount picks the remaining-amount text; zero or less picks the over text.
        String string = textUtils.getString(floatValue > 0.0f ? R.string.warfarin_left_notification_description : R.string.warfarin_is_over);
        boolean isOver;
        // isOver holds only for exactly zero. Example: a value of -1.0 takes the over text above
        // but leaves isOver false.
        if (floatValue == 0.0f) {
            isOver = true;
        } else {
            isOver = false;
        }
        String time = DateTimeUtils.getTimeFormatter().format(countAlarmTime);
        Intrinsics.checkNotNullExpressionValue(time, "time.format(timeFormatter)");
        items.add(new NotificationsCountState(string, time, isOver));
    }

    /**
     * Formats the date as day and month. When the date falls on today or yesterday, that text is
     * passed as the argument of the matching wording resource, with today checked first; any other
     * date keeps the plain text.
     */
    public final NotificationsDateState dateLabel(OffsetDateTime date, LocalDate today, LocalDate yesterday) {
        org.threeten.bp.format.DateTimeFormatter formatter = DateTimeUtils.getDayMonthFormatter();
        // A null date throws NullPointerException here, before any formatting.
        Objects.requireNonNull(date);
        String text = formatter.format(date);
        // Uses the date in its own offset, with no zone conversion, before comparing with today
        // and yesterday.
        LocalDate localDate = date.toLocalDate();
        if (Intrinsics.areEqual(localDate, today)) {
            text = this.textUtils.getString(R.string.val_date_today, text);
        } else if (Intrinsics.areEqual(localDate, yesterday)) {
            text = this.textUtils.getString(R.string.val_date_yesterday, text);
        }
        Intrinsics.checkNotNullExpressionValue(text, "date.format(dayMonthForm\u2026lse -> it\n        }\n    }");
        return new NotificationsDateState(text);
    }

    /**
     * The blank check takes priority over the dash check, and null means no message. Case 1 and
     * the default branch give the same result for each pair of flags.
     */
    public final String validationMessage(boolean isBlank, boolean endsWithDash) {
        String string = null;
        switch (this.classId) {
            case 1:
                if (isBlank) {
                    return this.textUtils.getString(R.string.fill_the_surname);
                }
                if (endsWithDash) {
                    return this.textUtils.getString(R.string.cannot_end_in_tire);
                }
                return null;
            default:
                if (isBlank) {
                    string = this.textUtils.getString(R.string.fill_the_surname);
                } else if (endsWithDash) {
                    return this.textUtils.getString(R.string.cannot_end_in_tire);
                }
                return string;
        }
    }

    /**
     * Collapsed lists the first two tiers plus a trailing extra row; expanded lists every tier
     * after the first two. Example with five tiers: collapsed gives tiers 0, 1 and the extra row,
     * expanded gives tiers 2, 3 and 4.
     */
    public final RangeState buildRanges(boolean isExpanded) {
        InrTier[] values = InrTier.values();
        ArrayList arrayList;
        if (isExpanded) {
            // Clamped at zero, so with fewer than two tiers the expanded list is empty instead of
            // taking a negative count.
            int takeCount = values.length - 2;
            if (takeCount < 0) {
                takeCount = 0;
            }
            if (!(takeCount >= 0)) {
                String message = new StringBuilder("Requested element count ").append(takeCount).append(" is less than zero.").toString();
                throw new IllegalArgumentException(message);
            }
            List lastTiers;
            if (takeCount == 0) {
                lastTiers = kotlin.collections.EmptyList.INSTANCE;
            } else {
                int length = values.length;
                if (takeCount >= length) {
                    lastTiers = kotlin.collections.ArraysKt.toList(values);
                } else if (takeCount == 1) {
                    lastTiers = kotlin.collections.CollectionsKt.listOf(values[length - 1]);
                } else {
                    ArrayList tail = new ArrayList(takeCount);
                    // Copies the tail in declaration order, starting at index length minus
                    // takeCount.
                    for (int i = length - takeCount; i < length; i++) {
                        tail.add(values[i]);
                    }
                    lastTiers = tail;
                }
            }
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lastTiers, 10));
            for (InrTier tier : (Iterable<InrTier>) lastTiers) {
                // The tier's code becomes the row id, and TierLabels supplies its label.
                long code = tier.code;
                String label = TierLabels.labelOf(tier);
                arrayList.add(new RangeItemState(label, code));
            }
        } else {
            // take returns fewer than two tiers if fewer exist, without throwing.
            Iterable shortTiers = (Iterable) kotlin.collections.ArraysKt.take(values, 2);
            ArrayList tierItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shortTiers, 10));
            for (InrTier tier : (Iterable<InrTier>) shortTiers) {
                long code = tier.code;
                String label = TierLabels.labelOf(tier);
                tierItems.add(new RangeItemState(label, code));
            }
            ResourceStrings resourceStrings = this.textUtils;
            String anotherLabel = resourceStrings.getString(R.string.another_m, new Object[0]);
            // The extra row gets id -1 and always comes after the tier rows.
            arrayList = (ArrayList) kotlin.collections.CollectionsKt.plus((java.util.Collection) tierItems, new RangeItemState(anotherLabel, -1L));
        }
        return new RangeState(arrayList, isExpanded);
    }

    /** The range list state, collapsed or expanded (the name the range screen calls it by). */
    public final RangeState create(boolean isExpanded) {
        return buildRanges(isExpanded);
    }
}
