/*
 * Gson response body with a single link string read from the JSON key link.
 */
package app.version;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportBodyResponse {
    /**
     * Filled by Gson; it stays null when the key is absent from the JSON.
     */
    @SerializedName("link")
    private String link;

    public final String toString() {
        return (new StringBuilder("ReportBodyResponse(link=")).append(this.link).append(')').toString();
    }

    public final String getLink() {
        return this.link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ReportBodyResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.link, ((ReportBodyResponse) other).link)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String link = this.link;
        // A null link hashes as 0, which matches equals treating two null links as equal.
        return link == null ? 0 : link.hashCode();
    }
}
