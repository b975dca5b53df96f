/*
 * ReviewInfo that carries the PendingIntent the review flow later puts into the confirmation
 * activity's intent; a null intent is rejected when the object is built.
 */
package app.inappreview;

import android.app.PendingIntent;

/**
 * Information required to launch the in-app review flow. Contains a single field that holds {@link
 * android.app.PendingIntent}.
 */
public final class PendingIntentReviewInfo extends ReviewInfo {
    public final PendingIntent pendingIntent;

    public PendingIntentReviewInfo(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ReviewInfo with an equal PendingIntent counts as equal, whatever its concrete class.
        if (o instanceof ReviewInfo) {
            ReviewInfo other = (ReviewInfo) o;
            return pendingIntent.equals(other.getPendingIntent());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant, so equal intents still give equal hashes.
        return pendingIntent.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        String s = String.valueOf(pendingIntent);
        int length = s.length();
        // The capacity is the intent text plus 26, the length of the fixed prefix and the closing
        // brace.
        return new StringBuilder(length + 26).append("ReviewInfo{pendingIntent=").append(s).append("}").toString();
    }
}
