/*
 * Symptom row made of a symptom type, a title, a critical flag, body text and up to three optional
 * item lines. isSameItem identifies the row by title alone, while equals and hashCode take all
 * seven fields in declaration order, so editing the text or items of a row whose title is
 * unchanged yields the same entry with changed content.
 */
package app.notification;


import app.notifications.symptom.SymptomType;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSymptomState implements NotificationItem {
    public final SymptomType id;
    public final String title;
    public final boolean isCritical;
    public final String text;
    public final String firstItem;
    public final String secondItem;
    public final String thirdItem;

    public NotificationsSymptomState(SymptomType id, String title,  boolean isCritical, String text, String firstItem, String secondItem, String thirdItem) {
        // id, title and text must be non-null; the three item strings may be null and are handled
        // null-safely in equals, hashCode and toString.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.title = title;
        this.isCritical = isCritical;
        this.text = text;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    @Override
    public final boolean isSameItem(NotificationItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof NotificationsSymptomState) {
            NotificationsSymptomState notificationsSymptomState = (NotificationsSymptomState) other;
            // The id is not compared: two rows of different symptom types but the same title count
            // as the same item.
            if (Intrinsics.areEqual(this.title, notificationsSymptomState.title)) {
                return true;
            }
        }
        return  false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return  true;
        }

        if (!(obj instanceof NotificationsSymptomState)) {
            return  false;
        }
        NotificationsSymptomState notificationsSymptomState = (NotificationsSymptomState) obj;
        // id is compared by reference; SymptomType is an enum, as its ordinal() use in ViewHelpers
        // shows, so this matches value equality.
        if (this.id != notificationsSymptomState.id) {
            return   false;
        }

        if (!Intrinsics.areEqual(this.title, notificationsSymptomState.title)) {
            return   false;
        }

        if (this.isCritical != notificationsSymptomState.isCritical) {
            return   false;
        }

        if (!Intrinsics.areEqual(this.text, notificationsSymptomState.text)) {
            return   false;
        }

        if (!Intrinsics.areEqual(this.firstItem, notificationsSymptomState.firstItem)) {
            return   false;
        }

        if (!Intrinsics.areEqual(this.secondItem, notificationsSymptomState.secondItem)) {
            return   false;
        }
        return Intrinsics.areEqual(this.thirdItem, notificationsSymptomState.thirdItem);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in the field order of equals: id, title, isCritical, text,
        // firstItem, secondItem, thirdItem.
        int titlePart = (this.title.hashCode() + this.id.hashCode() * 31) * 31;
        int textPart = (this.text.hashCode() + (titlePart + (this.isCritical ? 1 : 0)) * 31) * 31;
        String first = this.firstItem;
        int thirdHash = 0;
        // Each null item contributes 0 before the next multiplication, so a row with all three
        // items null hashes to textPart*31*31.
        int firstPart = (textPart + (first == null ? 0 : first.hashCode())) * 31;
        String second = this.secondItem;
        int secondPart = (firstPart + (second == null ? 0 : second.hashCode())) * 31;
        String third = this.thirdItem;
        if (third != null) {
            thirdHash = third.hashCode();
        }

        // thirdItem is added last, without a further multiply, ending the chain.
        return secondPart + thirdHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationsSymptomState(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isCritical=");
        sb.append(this.isCritical);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", firstItem=");
        sb.append(this.firstItem);
        sb.append(", secondItem=");
        sb.append(this.secondItem);
        sb.append(", thirdItem=");
        return sb.append(this.thirdItem).append(')').toString();
    }
}
