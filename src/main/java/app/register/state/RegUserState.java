/*
 * Immutable snapshot of the registration form. It holds name, surname, a surname error text, a
 * date string, and flags telling which fields are selected, empty or set, plus a nullable Boolean
 * for gender. The constructor copies the flags into a second set of alias fields, and nameError
 * mirrors isNameEmpty. Changes go through copy, which builds a new state from a bit mask naming
 * the fields to keep from the old one. equals, hashCode and toString cover only the eleven
 * constructor values, never the aliases.
 */
package app.register.state;


import kotlin.jvm.internal.Intrinsics;

public final class RegUserState {
    public final boolean isDateEmpty;
    public final boolean isDateSet;
    public final boolean isGenderEmpty;
    public final boolean isNameEmpty;
    public final boolean isNameSelected;
    public final boolean isSurnameSelected;
    /**
     * Nullable; equals treats null as a value of its own and hashCode maps it to 0.
     */
    public final Boolean isMan;
    public final String name;
    public final String surname;
    public final String surnameError;
    /**
     * Never null: the constructor checks it, and so does copy after masking.
     */
    public final String date;
    // The names the registration binding and screen read the flags by.
    public final boolean dateEmpty;
    public final boolean dateSet;
    public final boolean nameSelected;
    public final Boolean gender;
    public final boolean surnameSelected;
    public final boolean genderEmpty;
    public final boolean nameEmpty;
    /** The name field's error: the name is empty. */
    public final boolean nameError;

    @Override
    public int hashCode() {
        // Stays 0 when isMan is null.
        int i = 0;
        String nameValue = this.name;
        // Fields are folded with multiplier 31 in constructor order; a null string hashes to 0 and
        // each flag adds 1 or 0.
        int i1 = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String surnameValue = this.surname;
        int a2 = (i1 + (surnameValue == null ? 0 : surnameValue.hashCode())) * 31;
        int i3 = (((a2 + (this.isNameSelected ? 1 : 0)) * 31) + (this.isNameEmpty ? 1 : 0)) * 31;
        int i4 = (i3 + (this.isSurnameSelected ? 1 : 0)) * 31;
        String errorValue = this.surnameError;
        int a3 = ((i4 + (errorValue == null ? 0 : errorValue.hashCode())) * 31 + java.util.Objects.hashCode(this.date)) * 31;
        int i5 = (((a3 + (this.isDateSet ? 1 : 0)) * 31) + (this.isDateEmpty ? 1 : 0)) * 31;
        Boolean bool = this.isMan;
        if (bool != null) {
            i = bool.hashCode();
        }
        return ((i5 + i) * 31) + (this.isGenderEmpty ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegUserState(name=");
        sb.append(this.name);
        sb.append(", surname=");
        sb.append(this.surname);
        sb.append(", isNameSelected=");
        sb.append(this.isNameSelected);
        sb.append(", isNameEmpty=");
        sb.append(this.isNameEmpty);
        sb.append(", isSurnameSelected=");
        sb.append(this.isSurnameSelected);
        sb.append(", surnameError=");
        sb.append(this.surnameError);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", isDateSet=");
        sb.append(this.isDateSet);
        sb.append(", isDateEmpty=");
        sb.append(this.isDateEmpty);
        sb.append(", isMan=");
        sb.append(this.isMan);
        sb.append(", isGenderEmpty=");
        sb.append(this.isGenderEmpty);
        sb.append(')');
        return sb.toString();
    }

    public RegUserState(String name, String surname, boolean isNameSelected, boolean isNameEmpty, boolean isSurnameSelected, String surnameError, String date, boolean isDateSet, boolean isDateEmpty, Boolean isMan, boolean isGenderEmpty) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.name = name;
        this.surname = surname;
        this.isNameSelected = isNameSelected;
        this.isNameEmpty = isNameEmpty;
        this.isSurnameSelected = isSurnameSelected;
        this.surnameError = surnameError;
        this.date = date;
        this.isDateSet = isDateSet;
        this.isDateEmpty = isDateEmpty;
        this.isMan = isMan;
        this.isGenderEmpty = isGenderEmpty;
        // Every alias is assigned from the same parameter as its is-prefixed field, so the two
        // sets can never disagree.
        this.dateEmpty = isDateEmpty;
        this.dateSet = isDateSet;
        this.nameSelected = isNameSelected;
        this.gender = isMan;
        this.surnameSelected = isSurnameSelected;
        this.genderEmpty = isGenderEmpty;
        this.nameEmpty = isNameEmpty;
        this.nameError = isNameEmpty;
    }

    /** copy under the name the generated Kotlin callers use (same mask rule). */
    public static RegUserState copy$default(RegUserState state, String name, String surname, boolean isNameSelected, boolean isNameEmpty, boolean isSurnameSelected, String surnameError, String date, boolean isDateSet, boolean isDateEmpty, Boolean isMan, boolean isGenderEmpty, int mask) {
        // Passes every argument and the mask through unchanged.
        return copy(state, name, surname, isNameSelected, isNameEmpty, isSurnameSelected, surnameError, date, isDateSet, isDateEmpty, isMan, isGenderEmpty, mask);
    }

    // Each set bit of mask keeps the matching field of state instead of the given value.
    public static RegUserState copy(RegUserState state, String name, String surname, boolean isNameSelected, boolean isNameEmpty, boolean isSurnameSelected, String surnameError, String date, boolean isDateSet, boolean isDateEmpty, Boolean isMan, boolean isGenderEmpty, int mask) {
        // Bits follow constructor order; for example mask 65 (1 plus 64) keeps the old name and
        // date and takes all other values from the arguments, while mask 0 uses only the
        // arguments.
        String newName = (mask & 1) != 0 ? state.name : name;
        String newSurname = (mask & 2) != 0 ? state.surname : surname;
        boolean newIsNameSelected = (mask & 4) != 0 ? state.isNameSelected : isNameSelected;
        boolean newIsNameEmpty = (mask & 8) != 0 ? state.isNameEmpty : isNameEmpty;
        boolean newIsSurnameSelected = (mask & 16) != 0 ? state.isSurnameSelected : isSurnameSelected;
        String newSurnameError = (mask & 32) != 0 ? state.surnameError : surnameError;
        String newDate = (mask & 64) != 0 ? state.date : date;
        boolean newIsDateSet = (mask & 128) != 0 ? state.isDateSet : isDateSet;
        boolean newIsDateEmpty = (mask & 256) != 0 ? state.isDateEmpty : isDateEmpty;
        // Without bit 512, passing null clears the gender, since isMan is a nullable Boolean.
        Boolean newIsMan = (mask & 512) != 0 ? state.isMan : isMan;
        // 1024 is the highest bit read; mask 2047 keeps every field and yields a state equal to
        // the old one, and higher bits are ignored.
        boolean newIsGenderEmpty = (mask & 1024) != 0 ? state.isGenderEmpty : isGenderEmpty;
        // The check runs after masking, so a null date argument passes when bit 64 keeps the old
        // date.
        Intrinsics.checkNotNullParameter(newDate, "date");
        // Built through the constructor so the alias fields are rebuilt from the new values.
        return new RegUserState(newName, newSurname, newIsNameSelected, newIsNameEmpty, newIsSurnameSelected, newSurnameError, newDate, newIsDateSet, newIsDateEmpty, newIsMan, newIsGenderEmpty);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegUserState)) {
            return false;
        }
        // Compares the eleven constructor values in order; the aliases follow from these and need
        // no check.
        RegUserState regUserState = (RegUserState) obj;
        if (!Intrinsics.areEqual(this.name, regUserState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, regUserState.surname)) {
            return false;
        }
        if (this.isNameSelected != regUserState.isNameSelected) {
            return false;
        }
        if (this.isNameEmpty != regUserState.isNameEmpty) {
            return false;
        }
        if (this.isSurnameSelected != regUserState.isSurnameSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surnameError, regUserState.surnameError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, regUserState.date)) {
            return false;
        }
        if (this.isDateSet != regUserState.isDateSet) {
            return false;
        }
        if (this.isDateEmpty != regUserState.isDateEmpty) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMan, regUserState.isMan)) {
            return false;
        }
        if (this.isGenderEmpty != regUserState.isGenderEmpty) {
            return false;
        }
        return true;
    }

}
