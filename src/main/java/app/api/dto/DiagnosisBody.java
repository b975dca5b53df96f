/*
 * Pairs a diagnosis id with its name for Gson and serves as the element type of the diagnosis
 * lists in AccountData and DiagnosisData. equals and hashCode compare both fields.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisBody {
    @SerializedName("id")
    private final Long id;
    @SerializedName("name")
    private final String name;

    /**
     * The name comes first and the id second, the reverse of the field order. Either may be null.
     */
    public DiagnosisBody(String str, Long l) {
        this.id = l;
        this.name = str;
    }

    public String toString() {
        return "DiagnosisBody(id=" + this.id + ", name=" + this.name + ')';
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this != other) {
            compare:
            {
                if (other instanceof DiagnosisBody) {
                    DiagnosisBody body = (DiagnosisBody) other;
                    if (Intrinsics.areEqual(this.id, body.id) && Intrinsics.areEqual(this.name, body.name)) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // A null id or name adds 0; for example, id null and name "x" give "x".hashCode().
        int result = this.id == null ? 0 : this.id.hashCode();
        return result * 31 + (this.name == null ? 0 : this.name.hashCode());
    }
}
