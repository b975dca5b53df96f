/*
 * Immutable record of an int id, a timestamp, name parts, a birth date string, an int gender code
 * and optional contact fields. The constructor rejects null for name, surname and birthDate;
 * patronymic, phone and email may be null. equals compares all nine fields, null-safely for the
 * strings, and hashCode folds the same nine in declaration order.
 */
package app.entities;

import kotlin.jvm.internal.Intrinsics;

public final class UserSyncEntity {

    public final int id;

    public final long timestamp;

    public final String name;

    public final String surname;

    public final String patronymic;

    public final String birthDate;

    public final int gender;

    public final String phone;

    public final String email;

    @Override
    public int hashCode() {
        // Example of the first steps: id 1, timestamp 2 and name hash 3 give 31, then (3 + (31 +
        // 2) * 31) * 31 = 31806 before surname is added.
        int result = this.id * 31;
        long time = this.timestamp;
        // The required strings are hashed without a null check. The nullable ones below use explicit
        // null checks that add 0.
        result = (this.name.hashCode() + (result + (int) (time ^ time >>> 32)) * 31) * 31;
        result = (this.surname.hashCode() + result) * 31;
        String patronymicValue = this.patronymic;
        result = (result + (patronymicValue == null ? 0 : patronymicValue.hashCode())) * 31;
        // gender is added as its raw int between birthDate and phone.
        result = ((this.birthDate.hashCode() + result) * 31 + this.gender) * 31;
        String phoneValue = this.phone;
        result = (result + (phoneValue == null ? 0 : phoneValue.hashCode())) * 31;
        String emailValue = this.email;
        return result + (emailValue != null ? emailValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("UserSyncEntity(id=").append(this.id)
                .append(", timestamp=").append(this.timestamp)
                .append(", name=").append(this.name)
                .append(", surname=").append(this.surname)
                .append(", patronymic=").append(this.patronymic)
                .append(", birthDate=").append(this.birthDate)
                .append(", gender=").append(this.gender)
                .append(", phone=").append(this.phone)
                .append(", email=").append(this.email).append(')').toString();
    }

    /**
     * birthDate and gender are stored as given, with no check of format or range.
     */
    public UserSyncEntity(int id, long timestamp, String name, String surname,
                          String patronymic,
                          String birthDate,
                          int gender, String phone, String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        this.id = id;
        this.timestamp = timestamp;
        this.name = name;
        this.surname = surname;
        this.patronymic = patronymic;
        this.birthDate = birthDate;
        this.gender = gender;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserSyncEntity) {
                UserSyncEntity that = (UserSyncEntity) other;
                // A null optional field equals only another null in the same field.
                if (this.id == that.id && this.timestamp == that.timestamp && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.surname, that.surname) && Intrinsics.areEqual(this.patronymic, that.patronymic) && Intrinsics.areEqual(this.birthDate, that.birthDate) && this.gender == that.gender && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.email, that.email)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
