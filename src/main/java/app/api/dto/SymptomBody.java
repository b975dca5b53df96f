/*
 * Pairs a symptom id with an integer selection flag for JSON transfer. Equality and hashing use
 * both values.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

public final class SymptomBody {
    @SerializedName("id")
    private final long id;

    @SerializedName("isSelected")
    private final int isSelected;

    /**
     * Argument order is isSelected then id, the reverse of the field order, so callers must not
     * swap them.
     */
    public SymptomBody(int isSelected, long id) {
        this.id = id;
        this.isSelected = isSelected;
    }

    public final long getId() {
        return this.id;
    }

    public final int getIsSelected() {
        return this.isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SymptomBody)) {
            return false;
        }
        SymptomBody symptomBody = (SymptomBody) obj;
        if (this.id != symptomBody.id) {
            return false;
        }
        return this.isSelected == symptomBody.isSelected;
    }

    /**
     * Folds the 64-bit id into 32 bits by XOR of its two halves, multiplies by 31 and adds
     * isSelected. For example, id 5 with isSelected 1 hashes to 5 * 31 + 1 = 156.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        return (((int) (id ^ (id >>> 32))) * 31) + this.isSelected;
    }

    @Override
    public final String toString() {
        long id = this.id;
        int isSelected = this.isSelected;
        StringBuilder sb = new StringBuilder("SymptomBody(id=");
        sb.append(id);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
