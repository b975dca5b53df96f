/*
 * Immutable snapshot of one history day. It holds the date, whether warfarin exists and is
 * registered, actual and scheduled pill amounts, Float measures paired with a RiskClass, symptom
 * selections and an optional changed InrTier. equals and hashCode walk the fields in constructor
 * order, treating nulls as equal or as 0, so the two stay consistent. The lists are the caller's
 * ArrayList references, stored without a copy, so changing them after construction changes
 * equality and hash.
 */
package app.notifications.symptom;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class HistoryItem {
    public final InrTier changedTargetRange;

    public final LocalDate date;

    /**
     * Boxed Float, so null is allowed. Intrinsics.areEqual falls back to Float.equals, so two NaN
     * values compare equal and 0.0 differs from -0.0.
     */
    public final Float pills;

    public final Float schedulePills;

    public final List<Pair<Float, RiskClass>> inrMeasures;

    public final List<SymptomSelection> symptoms;

    public final boolean isWarfarinRegistered;

    public final boolean isWarfarinExists;

    public HistoryItem(
            LocalDate date,
            boolean isWarfarinExists,
            Float pills,
            Float schedulePills,
            boolean isWarfarinRegistered,
            ArrayList<Pair<Float, RiskClass>> inrMeasures,
            ArrayList<SymptomSelection> symptoms,
            InrTier changedTargetRange) {
        // Only date passes through Intrinsics.checkNotNullParameter. Every other reference field may be null, and hashCode
        // counts a null as 0.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.isWarfarinExists = isWarfarinExists;
        this.pills = pills;
        this.schedulePills = schedulePills;
        this.isWarfarinRegistered = isWarfarinRegistered;
        // The passed list is kept as is. Later adds or removes by the caller show up in equals,
        // hashCode and toString.
        this.inrMeasures = inrMeasures;
        this.symptoms = symptoms;
        this.changedTargetRange = changedTargetRange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HistoryItem)) {
                return false;
            }
            HistoryItem historyItem = (HistoryItem) other;
            if (!Intrinsics.areEqual(date, historyItem.date)) {
                return false;
            }
            if (isWarfarinExists != historyItem.isWarfarinExists) {
                return false;
            }
            if (!Intrinsics.areEqual(pills, historyItem.pills)) {
                return false;
            }
            if (!Intrinsics.areEqual(schedulePills, historyItem.schedulePills)) {
                return false;
            }
            if (isWarfarinRegistered != historyItem.isWarfarinRegistered) {
                return false;
            }
            // List equality depends on order: the same pairs in a different order make two items
            // unequal.
            if (!Intrinsics.areEqual(inrMeasures, historyItem.inrMeasures)) {
                return false;
            }
            if (!Intrinsics.areEqual(symptoms, historyItem.symptoms)) {
                return false;
            }
            // InrTier is an enum, so comparing by reference is its full equality.
            if (changedTargetRange != historyItem.changedTargetRange) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked case: with a date hash d, both flags false and every nullable field null, each
        // later step only multiplies by 31. The result is d × 31^7, with int overflow wrapping.
        int hashCode = date.hashCode() * 31;
        int existsHash = isWarfarinExists ? 1 : 0;
        Float pillsValue = this.pills;
        int pillsHash = (((hashCode + existsHash) * 31) +
                (pillsValue == null ? 0 : pillsValue.hashCode())) * 31;
        Float scheduleValue = this.schedulePills;
        int scheduleHash = (pillsHash + (scheduleValue == null ? 0 : scheduleValue.hashCode())) * 31;
        int registeredHash = (scheduleHash + (isWarfarinRegistered ? 1 : 0)) * 31;
        List<Pair<Float, RiskClass>> measures = this.inrMeasures;
        int measuresHash = (registeredHash + (measures == null ? 0 : measures.hashCode())) * 31;
        List<SymptomSelection> symptomList = this.symptoms;
        int symptomsHash = (measuresHash + (symptomList == null ? 0 : symptomList.hashCode())) * 31;
        InrTier inrTier = this.changedTargetRange;
        // An enum's hashCode is its identity hash, so this result can differ between process runs
        // and should not be persisted.
        return symptomsHash + (inrTier != null ? inrTier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HistoryItem(date=" + date + ", isWarfarinExists=" + isWarfarinExists +
                ", pills=" + pills + ", schedulePills=" + schedulePills + ", isWarfarinRegistered=" + isWarfarinRegistered +
                ", inrMeasures=" + inrMeasures + ", symptoms=" + symptoms +
                ", changedTargetRange=" + changedTargetRange + ')';
    }
}
