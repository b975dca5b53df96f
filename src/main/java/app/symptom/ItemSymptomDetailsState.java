/*
 * Immutable value describing one symptom's detail entry: its type, a critical flag, the title and
 * text, up to three list items and an optional article. `equals`, `hashCode` and `toString` cover
 * all nine fields, so two instances with the same contents compare equal.
 */
package app.symptom;

import app.notifications.symptom.SymptomType;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSymptomDetailsState {
    public final SymptomType symptom;
    public final boolean isCritical;
    public final String title;
    public final String text;
    public final String firstItem;
    public final String secondItem;
    public final String thirdItem;
    public final String articleTitle;
    public final String articleAnnounce;

    /**
     * Only symptom, title and text are null-checked, and a null there throws at once. The list
     * items and article fields may be null.
     */
    public ItemSymptomDetailsState(SymptomType symptom, boolean isCritical, String title, String text, String firstItem, String secondItem, String thirdItem, String articleTitle, String articleAnnounce) {
        Intrinsics.checkNotNullParameter(symptom, "symptom");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.symptom = symptom;
        this.isCritical = isCritical;
        this.title = title;
        this.text = text;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.articleTitle = articleTitle;
        this.articleAnnounce = articleAnnounce;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSymptomDetailsState)) {
            return false;
        }
        // The symptom is compared by reference and the strings by value, with nulls equal only to
        // nulls.
        if (this.symptom != ((ItemSymptomDetailsState) other).symptom || this.isCritical != ((ItemSymptomDetailsState) other).isCritical || !Intrinsics.areEqual(this.title, ((ItemSymptomDetailsState) other).title) || !Intrinsics.areEqual(this.text, ((ItemSymptomDetailsState) other).text) || !Intrinsics.areEqual(this.firstItem, ((ItemSymptomDetailsState) other).firstItem) || !Intrinsics.areEqual(this.secondItem, ((ItemSymptomDetailsState) other).secondItem) || !Intrinsics.areEqual(this.thirdItem, ((ItemSymptomDetailsState) other).thirdItem) || !Intrinsics.areEqual(this.articleTitle, ((ItemSymptomDetailsState) other).articleTitle) || !Intrinsics.areEqual(this.articleAnnounce, ((ItemSymptomDetailsState) other).articleAnnounce)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the hash with a multiplier of 31, adding 1 or 0 for the boolean.
        // Example: a symptom hash of 2 with the flag set gives (2·31 + 1) = 63, which is
        // multiplied by 31 before the title hash is added.
        int criticalHash = 1;
        int symptomHash = this.symptom.hashCode() * 31;
        boolean critical = this.isCritical;
        if (!critical) {
            criticalHash = 0;
        }
        int titleHash = ((symptomHash + criticalHash) * 31 + java.util.Objects.hashCode(this.title)) * 31;
        int textHash = (titleHash + java.util.Objects.hashCode(this.text)) * 31;
        String first = this.firstItem;
        // A null string contributes 0, so nulls and empty strings still hash differently through
        // their position in the fold.
        int firstHash = first == null ? 0 : first.hashCode();
        int withFirst = (textHash + firstHash) * 31;
        String second = this.secondItem;
        // The int arithmetic may overflow and wrap, which is harmless for a hash.
        int withThird = ((withFirst + (second == null ? 0 : second.hashCode())) * 31) + (this.thirdItem == null ? 0 : this.thirdItem.hashCode());
        int withArticleTitle = ((withThird * 31) + (this.articleTitle == null ? 0 : this.articleTitle.hashCode())) * 31;
        String announce = this.articleAnnounce;
        return withArticleTitle + (announce != null ? announce.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ItemSymptomDetailsState(symptom=" + this.symptom + ", isCritical=" + this.isCritical + ", title=" + this.title + ", text=" + this.text + ", firstItem=" + this.firstItem + ", secondItem=" + this.secondItem + ", thirdItem=" + this.thirdItem + ", articleTitle=" + this.articleTitle + ", articleAnnounce=" + this.articleAnnounce + ')';
    }
}
