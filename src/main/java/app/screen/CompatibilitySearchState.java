/*
 * Mutable state for the compatibility search's empty view: whether the search is empty, whether it
 * is selected, a description and an image resource. Every field is public and writable, and equals
 * and hashCode read the current values, so changing a field after the object has been stored as a
 * hash key changes its hash.
 */
package app.screen;


import kotlin.jvm.internal.Intrinsics;

public final class CompatibilitySearchState {
    public String emptyDescription;
    public int emptyImage;
    public boolean searchEmpty;
    public boolean searchSelected;

    public CompatibilitySearchState(boolean searchEmpty, String description, int emptyImg) {
        this.searchEmpty = searchEmpty;
        // searchSelected starts true for every new instance; only a later write to the field can
        // clear it.
        this.searchSelected = true;
        this.emptyDescription = description;
        this.emptyImage = emptyImg;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CompatibilitySearchState(searchEmpty=");
        sb.append(this.searchEmpty);
        sb.append(", searchSelected=");
        sb.append(this.searchSelected);
        sb.append(", emptyDescription=");
        sb.append(this.emptyDescription);
        sb.append(", emptyImg=");
        return sb.append(this.emptyImage).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return   true;
        }

        if (!(obj instanceof CompatibilitySearchState)) {
            return   false;
        }
        CompatibilitySearchState compatibilitySearchState = (CompatibilitySearchState) obj;
        if (this.searchEmpty != compatibilitySearchState.searchEmpty) {
            return   false;
        }

        if (this.searchSelected != compatibilitySearchState.searchSelected) {
            return   false;
        }

        // Two null descriptions count as equal.
        if (!Intrinsics.areEqual(this.emptyDescription, compatibilitySearchState.emptyDescription)) {
            return   false;
        }
        return this.emptyImage == compatibilitySearchState.emptyImage;
    }

    @Override
    public int hashCode() {
        boolean searchEmpty = this.searchEmpty;
        boolean searchEmptyBool = false;
        if (searchEmpty) {
            searchEmpty = true;
        }

        int descriptionHash = 0;
        int emptyPart = (searchEmpty ? 1 : 0) * 31;
        if (this.searchSelected) {
            searchEmptyBool = true;
        }

        int selectedPart = (emptyPart + (searchEmptyBool ?
                1 : 0)) * 31;
        String emptyDescription = this.emptyDescription;
        if (emptyDescription != null) {
            descriptionHash = emptyDescription.hashCode();
        }

        // Hash chains searchEmpty, searchSelected, description (null as 0) and image with 31.
        // Example: empty and selected both true, description null, image 0 gives
        // ((1*31+1)*31+0)*31+0 = 30752.
        return ((selectedPart + descriptionHash) * 31) + this.emptyImage;
    }
}
