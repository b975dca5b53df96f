/*
 * An immutable snapshot of a user profile form: name, surname and patronymic with their selection
 * and error flags, a date string, the isMan flag, email and phone. copy builds a changed snapshot
 * from an existing one using a bit mask. equals, hashCode and toString cover all twelve fields in
 * the constructor's order.
 */
package r9;


import kotlin.jvm.internal.Intrinsics;

public final class UserState {
    public final String date;
    public final String email;
    public final boolean isMan;
    public final boolean isNameEmpty;
    public final boolean isNameSelected;
    public final boolean isPatronymicSelected;
    public final boolean isSurnameSelected;
    /**
     * name, surname and date must not be null: copy checks them, and hashCode calls their hashCode
     * without a null test. The other four strings may be null.
     */
    public final String name;
    public final String patronymic;
    public final String phone;
    public final String surname;
    public final String surnameError;

    /**
     * Stores every argument as given with no null checks, so a null name, surname or date only
     * fails later, in hashCode.
     */
    public UserState(String name, boolean isNameEmpty, boolean isNameSelected, String surname, String surnameError, boolean isSurnameSelected, String patronymic, boolean isPatronymicSelected, String date, boolean isMan, String email, String phone) {
        this.name = name;
        this.isNameEmpty = isNameEmpty;
        this.isNameSelected = isNameSelected;
        this.surname = surname;
        this.surnameError = surnameError;
        this.isSurnameSelected = isSurnameSelected;
        this.patronymic = patronymic;
        this.isPatronymicSelected = isPatronymicSelected;
        this.date = date;
        this.isMan = isMan;
        this.email = email;
        this.phone = phone;
    }

    /**
     * Each of the twelve mask bits, in constructor order from 1 for name up to 2048 for phone,
     * takes the source's value when set. When a bit is clear, the flags, surnameError and date
     * take the matching argument. name, surname, patronymic, email and phone have no argument, so
     * they become null. For example, mask 4093 (all bits but 2) keeps everything from source and
     * takes only isNameEmpty from the argument.
     */
    public static UserState copy(UserState source, boolean isNameEmpty, boolean isNameSelected, String surnameError, boolean isSurnameSelected, boolean isPatronymicSelected, String date, boolean isMan, int mask) {
        String name;
        if ((mask & 1) != 0) {
            name = source.name;
        } else {
            name = null;
        }
        if ((mask & 2) != 0) {
            isNameEmpty = source.isNameEmpty;
        }
        if ((mask & 4) != 0) {
            isNameSelected = source.isNameSelected;
        }
        String surname;
        if ((mask & 8) != 0) {
            surname = source.surname;
        } else {
            surname = null;
        }
        if ((mask & 16) != 0) {
            surnameError = source.surnameError;
        }
        if ((mask & 32) != 0) {
            isSurnameSelected = source.isSurnameSelected;
        }
        String patronymic;
        if ((mask & 64) != 0) {
            patronymic = source.patronymic;
        } else {
            patronymic = null;
        }
        if ((mask & 128) != 0) {
            isPatronymicSelected = source.isPatronymicSelected;
        }
        if ((mask & 256) != 0) {
            date = source.date;
        }
        if ((mask & 512) != 0) {
            isMan = source.isMan;
        }
        String email = (mask & 1024) != 0 ? source.email : null;
        String phone;
        if ((mask & 2048) != 0) {
            phone = source.phone;
        } else {
            phone = null;
        }
        // A clear bit 1 or 8 leaves name or surname null, and a clear bit 256 with a null date
        // argument leaves date null; any of these throws here instead of building the object.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(date, "date");
        return new UserState(name, isNameEmpty, isNameSelected, surname, surnameError, isSurnameSelected, patronymic, isPatronymicSelected, date, isMan, email, phone);
    }

    /** The same as copy (the name the Java listeners call it by). */
    public static UserState copy$default(UserState source, boolean isNameEmpty, boolean isNameSelected, String surnameError, boolean isSurnameSelected, boolean isPatronymicSelected, String date, boolean isMan, int mask) {
        return copy(source, isNameEmpty, isNameSelected, surnameError, isSurnameSelected, isPatronymicSelected, date, isMan, mask);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in constructor order as h = h*31 + next, with true as 1, false as 0
        // and a null string as 0; the int arithmetic may overflow and wrap. For example, two
        // states that differ only in isMan differ in hash by 31*31 = 961.
        int hashCode = this.name.hashCode() * 31;
        int i2 = (hashCode + (this.isNameEmpty ? 1 : 0)) * 31;
        int i3 = (((i2 + (this.isNameSelected ? 1 : 0)) * 31 + this.surname.hashCode()) * 31);
        String str = this.surnameError;
        int i4 = 0;
        int i5 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        int i6 = (i5 + (this.isSurnameSelected ? 1 : 0)) * 31;
        String str2 = this.patronymic;
        int i7 = (i6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashCode2 = ((((i7 + (this.isPatronymicSelected ? 1 : 0)) * 31 + this.date.hashCode()) * 31) + (this.isMan ? 1 : 0)) * 31;
        String str3 = this.email;
        int i8 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.phone;
        if (str4 != null) {
            i4 = str4.hashCode();
        }
        return i8 + i4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserState)) {
            return false;
        }
        UserState userState = (UserState) other;
        // Compares every field; Intrinsics.areEqual is null-safe, so two null surnameError,
        // patronymic, email or phone values count as equal.
        if (!Intrinsics.areEqual(this.name, userState.name)) {
            return false;
        }
        if (this.isNameEmpty != userState.isNameEmpty) {
            return false;
        }
        if (this.isNameSelected != userState.isNameSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, userState.surname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surnameError, userState.surnameError)) {
            return false;
        }
        if (this.isSurnameSelected != userState.isSurnameSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patronymic, userState.patronymic)) {
            return false;
        }
        if (this.isPatronymicSelected != userState.isPatronymicSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, userState.date)) {
            return false;
        }
        if (this.isMan != userState.isMan) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, userState.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every field as name=value in constructor order, and null strings appear as null.
        sb.append("UserState(name=");
        sb.append(this.name);
        sb.append(", isNameEmpty=");
        sb.append(this.isNameEmpty);
        sb.append(", isNameSelected=");
        sb.append(this.isNameSelected);
        sb.append(", surname=");
        sb.append(this.surname);
        sb.append(", surnameError=");
        sb.append(this.surnameError);
        sb.append(", isSurnameSelected=");
        sb.append(this.isSurnameSelected);
        sb.append(", patronymic=");
        sb.append(this.patronymic);
        sb.append(", isPatronymicSelected=");
        sb.append(this.isPatronymicSelected);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", isMan=");
        sb.append(this.isMan);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        return sb.append(this.phone).append(')').toString();
    }
}
