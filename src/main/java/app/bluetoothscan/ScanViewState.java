/*
 * Value object describing one screen state: a step, a title and optional subtitle, an optional
 * main button label, and flags for code entry, a secondary button, an error and a back control.
 * All fields except codeEmptyError and codeSelected are final and set by the constructor. Those
 * two start false and are the only mutable fields, yet equals and hashCode read them. Changing
 * either on an instance already held in a hash set or map therefore breaks lookups for it.
 */
package app.bluetoothscan;



import kotlin.jvm.internal.Intrinsics;

import app.pregnancy.step.PregnancyStep;

public final class ScanViewState {
    public final String mainButton;
    /**
     * Not set by the constructor, so it is false until something assigns it directly.
     */
    public boolean codeEmptyError = false;
    public boolean codeSelected = false;
    public final boolean withSecondaryButton;
    public final boolean withError;
    public final boolean withBack;
    public final PregnancyStep step;
    public final String subtitle;
    public final String title;
    public final boolean withCode;

    /**
     * step and title must be non-null or Intrinsics throws; subtitle and mainButton may be null.
     */
    public ScanViewState(PregnancyStep step, String title, String subtitle, boolean withCode, String mainButton, boolean withSecondaryButton, boolean withError, boolean withBack) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(title, "title");
        this.step = step;
        this.title = title;
        this.subtitle = subtitle;
        this.withCode = withCode;
        this.mainButton = mainButton;
        this.withSecondaryButton = withSecondaryButton;
        this.withError = withError;
        this.withBack = withBack;
    }

    /**
     * Compares all ten fields; step by identity, and the strings with Intrinsics.areEqual, which
     * treats two nulls as equal.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ScanViewState) {
            final ScanViewState scanViewState = (ScanViewState) other;
            if (this.step != scanViewState.step) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, scanViewState.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, scanViewState.subtitle)) {
                return false;
            }
            if (this.withCode != scanViewState.withCode) {
                return false;
            }
            if (this.codeEmptyError != scanViewState.codeEmptyError) {
                return false;
            }
            if (this.codeSelected != scanViewState.codeSelected) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mainButton, scanViewState.mainButton)) {
                return false;
            }
            if (this.withSecondaryButton != scanViewState.withSecondaryButton) {
                return false;
            }
            if (this.withError != scanViewState.withError) {
                return false;
            }
            if (this.withBack != scanViewState.withBack) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the same ten fields that equals compares, multiplying by 31 between terms, with a
        // null string counting as 0 and a boolean as 1 or 0. With withBack true, the final step
        // adds 1 to the folded value.
        int result = this.step.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        final String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (this.withCode ? 1 : 0)) * 31;
        result = (result + (this.codeEmptyError ? 1 : 0)) * 31;
        result = (result + (this.codeSelected ? 1 : 0)) * 31;
        final String mainButton = this.mainButton;
        result = (result + (mainButton != null ? mainButton.hashCode() : 0)) * 31;
        result = (result + (this.withSecondaryButton ? 1 : 0)) * 31;
        result = (result + (this.withError ? 1 : 0)) * 31;
        return result + (this.withBack ? 1 : 0);
    }

    public String toString() {
        // The labels read ViewState, mainBtn and withSecondaryBtn rather than the class and field
        // names, so searches in logs must use these labels.
        return new StringBuilder("ViewState(step=").append(this.step).append(", title=").append(this.title).append(", subtitle=")
                .append(this.subtitle).append(", withCode=").append(this.withCode).append(", codeEmptyError=").append(this.codeEmptyError)
                .append(", codeSelected=").append(this.codeSelected).append(", mainBtn=").append(this.mainButton).append(", withSecondaryBtn=")
                .append(this.withSecondaryButton).append(", withError=").append(this.withError).append(", withBack=").append(this.withBack).append(')').toString();
    }
}
