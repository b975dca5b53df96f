/*
 * Carries the user's profile as an ApiModel payload: name, surname, an optional patronymic, a
 * birth date string and an integer sex code. name, surname and birthDate are required at
 * construction, while patronymic may be null. equals, hashCode and toString all visit the fields
 * in declaration order.
 */
package app.api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoData extends ApiModel {
    @SerializedName("name")
    private final String name;

    @SerializedName("surname")
    private final String surname;

    @SerializedName("patronymic")
    private final String patronymic;

    @SerializedName("birthDate")
    private final String birthDate;

    @SerializedName("sex")
    private final int sex;

    /**
     * Throws before assigning anything if name, surname or birthDate is null. patronymic is stored
     * as given.
     */
    public UserInfoData(String name, String surname, String patronymic, String birthDate, int sex) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        this.name = name;
        this.surname = surname;
        this.patronymic = patronymic;
        this.birthDate = birthDate;
        this.sex = sex;
    }

    /**
     * Folds with multiplier 31 in the order name, surname, patronymic, birthDate, sex, with a null
     * patronymic counting as 0. sex is added last without a multiply, so two users who differ only
     * by 1 in sex have hashes that differ by 1.
     */
    @Override
    public final int hashCode() {
        int hash = ((this.name.hashCode() * 31) + this.surname.hashCode()) * 31;
        String patronymic = this.patronymic;
        return this.sex + (((hash + (patronymic == null ? 0 : patronymic.hashCode())) * 31) + this.birthDate.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String surname = this.surname;
        String patronymic = this.patronymic;
        String birthDate = this.birthDate;
        int sex = this.sex;
        StringBuilder sb = new StringBuilder("UserInfoData(name=").append(name).append(", surname=").append(surname).append(", patronymic=");
        sb.append(patronymic).append(", birthDate=").append(birthDate).append(", sex=");
        sb.append(sex);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns false at the first differing field. Two null patronymics are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoData)) {
            return false;
        }
        UserInfoData userInfoData = (UserInfoData) obj;
        if (!Intrinsics.areEqual(this.name, userInfoData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, userInfoData.surname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patronymic, userInfoData.patronymic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, userInfoData.birthDate)) {
            return false;
        }
        return this.sex == userInfoData.sex;
    }
}
