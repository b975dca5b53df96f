/*
 * Holds one account as Gson reads it from JSON, with each field bound to the key in its
 * SerializedName annotation. Renaming a Java field therefore leaves the wire format unchanged,
 * while editing an annotation changes it. The class has getters only and no constructor or
 * setters, so its values come from deserialization. equals, hashCode and toString cover all ten
 * fields, so two accounts with the same values are equal.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountData {
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("diagnosis")
    private List<DiagnosisBody> diagnosis;
    @SerializedName("email")
    private String email;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("patronymic")
    private String patronymic;
    @SerializedName("phone")
    private String phone;
    /**
     * sex is a primitive int, so when the JSON has no "sex" key it stays 0 rather than null.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("surname")
    private String surname;
    @SerializedName("targetRange")
    private TargetRangeBody targetRange;

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final List<DiagnosisBody> getDiagnosis() {
        return this.diagnosis;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final TargetRangeBody getTargetRange() {
        return this.targetRange;
    }

    /**
     * Returns true for the same reference. Otherwise the labelled block breaks out to true only
     * when other is an AccountData and every field matches. Strings, targetRange and the diagnosis
     * list are compared with Intrinsics.areEqual, where two nulls match, and sex is compared as an
     * int. Any mismatch falls through to return false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            compare:
            {
                if (other instanceof AccountData) {
                    AccountData account = (AccountData) other;
                    if (Intrinsics.areEqual(this.id, account.id) && Intrinsics.areEqual(this.name, account.name) && Intrinsics.areEqual(this.surname, account.surname) && Intrinsics.areEqual(this.patronymic, account.patronymic) && Intrinsics.areEqual(this.birthDate, account.birthDate) && this.sex == account.sex && Intrinsics.areEqual(this.email, account.email) && Intrinsics.areEqual(this.phone, account.phone) && Intrinsics.areEqual(this.targetRange, account.targetRange) && Intrinsics.areEqual(this.diagnosis, account.diagnosis)) {
                        break compare;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "AccountData(id=" + this.id + ", name=" + this.name + ", surname=" + this.surname + ", patronymic=" + this.patronymic + ", birthDate=" + this.birthDate + ", sex=" + this.sex + ", email=" + this.email + ", phone=" + this.phone + ", targetRange=" + this.targetRange + ", diagnosis=" + this.diagnosis + ')';
    }

    public int hashCode() {
        // Hashes fields in the order id, name, surname, patronymic, birthDate, sex, email, phone,
        // targetRange, diagnosis, multiplying by 31 before each next term. Null fields add 0, but
        // id and birthDate are hashed without a null check, so hashCode expects both to be set.
        int result = this.id.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode());
        int diagnosisHash = 0;
        result = (result * 31 + (this.surname == null ? 0 : this.surname.hashCode())) * 31 + (this.patronymic == null ? 0 : this.patronymic.hashCode());
        int fieldHash = this.birthDate.hashCode();
        result = ((result * 31 + fieldHash) * 31 + this.sex) * 31 + (this.email == null ? 0 : this.email.hashCode());
        fieldHash = this.phone == null ? 0 : this.phone.hashCode();
        result = ((result * 31 + fieldHash) * 31 + (this.targetRange == null ? 0 : this.targetRange.hashCode())) * 31;
        // When diagnosis is null, diagnosisHash stays 0 and the result is the running sum already
        // multiplied by 31.
        List diagnosisList = this.diagnosis;
        if (diagnosisList != null) {
            diagnosisHash = diagnosisList.hashCode();
        }

        return result + diagnosisHash;
    }
}
