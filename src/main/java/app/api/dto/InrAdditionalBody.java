/*
 * Wraps a single coaguChekData string, which InrData holds under its "additional" key, with
 * value-based equals and hashCode.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InrAdditionalBody {
    @SerializedName("coaguChekData")
    private final String coaguChekData;

    /**
     * The string may be null here, but hashCode calls coaguChekData.hashCode() directly, so
     * hashing expects it to be set.
     */
    public InrAdditionalBody(String str) {
        this.coaguChekData = str;
    }

    public String toString() {
        return "InrAdditionalBody(coaguChekData=" + this.coaguChekData + ')';
    }

    public String getCoaguChekData() {
        return this.coaguChekData;
    }

    public boolean equals(Object other) {
        if (this != other) {
            compare:
            {
                if (other instanceof InrAdditionalBody) {
                    InrAdditionalBody body = (InrAdditionalBody) other;
                    // Two bodies are equal when their strings are equal or both are null.
                    if (Intrinsics.areEqual(this.coaguChekData, body.coaguChekData)) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return this.coaguChekData.hashCode();
    }
}
