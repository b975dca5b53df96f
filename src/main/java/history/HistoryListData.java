/*
 * Holds the display data for one day in a history list, keyed by dateId. It carries a date label,
 * pill data and description, a nullable pill-difference flag, INR states, symptoms and a target
 * range. isSameAs decides whether two entries stand for the same day by dateId alone. equals and
 * hashCode compare all nine fields, so two entries can be the same day yet differ in content. Only
 * dateId is checked for null; the other fields may be null, and equality and the hash code treat
 * null as a value.
 */
package history;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import app.history2.HistoryState;

import app.viewdata.PillsViewData;

public final class HistoryListData implements HistoryListEntry {
    public final LocalDate dateId;
    public final boolean isWarfarinExists;
    public final String date;
    public final PillsViewData pills;
    public final String pillsDescription;
    public final Boolean pillsDifferenceMore;
    public final List<HistoryState> inr;
    public final String symptoms;
    public final String targetRange;

    @Override
    public final String toString() {
        return new StringBuilder("HistoryListData(dateId=").append(this.dateId).append(", isWarfarinExists=").append(this.isWarfarinExists)
                .append(", date=").append(this.date).append(", pills=").append(this.pills).append(", pillsDescription=").append(this.pillsDescription)
                .append(", pillsDifferenceMore=").append(this.pillsDifferenceMore).append(", inr=").append(this.inr).append(", symptoms=").append(this.symptoms)
                .append(", targetRange=").append(this.targetRange).append(')').toString();
    }

    public HistoryListData(LocalDate localDate, boolean z, String str, PillsViewData pillsViewData, String str2, Boolean bool, ArrayList arrayList, String str3, String str4) {
        // dateId must be non-null because isSameAs and hashCode call methods on it directly. The
        // list passed in is stored as it is.
        Intrinsics.checkNotNullParameter(localDate, "dateId");
        this.dateId = localDate;
        this.isWarfarinExists = z;
        this.date = str;
        this.pills = pillsViewData;
        this.pillsDescription = str2;
        this.pillsDifferenceMore = bool;
        this.inr = arrayList;
        this.symptoms = str3;
        this.targetRange = str4;
    }

    @Override
    public final boolean isSameAs(HistoryListEntry historyListEntry) {
        Intrinsics.checkNotNullParameter(historyListEntry, "other");
        // LocalDate.isEqual compares only the date, so entries for the same day match whatever
        // their other fields hold. An entry of another type does not match.
        if ((historyListEntry instanceof HistoryListData) && this.dateId.isEqual(((HistoryListData) historyListEntry).dateId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in by repeated multiplication by 31, with int overflow wrapping, and
        // null fields add 0. For example, with every nullable field null and isWarfarinExists
        // false, the result is dateId.hashCode() * 31^8, wrapped to an int.
        int hash = this.dateId.hashCode() * 31;
        int warfarin = this.isWarfarinExists ? 1 : 0;
        int hash1 = (hash + (warfarin != 0 ? 1 : warfarin)) * 31;
        int hash2 = (hash1 * 31 + (this.date == null ? 0 : this.date.hashCode()));
        PillsViewData pillsViewData = this.pills;
        int hash3 = (hash2 + (pillsViewData == null ? 0 : pillsViewData.hashCode())) * 31;
        String str = this.pillsDescription;
        int hash4 = (hash3 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.pillsDifferenceMore;
        int hash5 = (hash4 + (bool == null ? 0 : bool.hashCode())) * 31;
        List<HistoryState> list = this.inr;
        int hash6 = (hash5 + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.symptoms;
        int hash7 = (hash6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.targetRange;
        return hash7 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryListData)) {
            return false;
        }
        HistoryListData data = (HistoryListData) obj;
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.dateId, data.dateId)) {
            return false;
        }
        if (this.isWarfarinExists != data.isWarfarinExists) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, data.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pills, data.pills)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pillsDescription, data.pillsDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pillsDifferenceMore, data.pillsDifferenceMore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inr, data.inr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptoms, data.symptoms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetRange, data.targetRange)) {
            return false;
        }
        return true;
    }
}
