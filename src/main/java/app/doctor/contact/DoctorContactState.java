/*
 * Immutable state of the doctor contact screen. It holds a required title, optional inrValue, date
 * and symptoms texts, and a flag for being above target, with equality, hash and text form over
 * all five fields.
 */
package app.doctor.contact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of doctor message screen.
 */
public final class DoctorContactState {

  @NonNull
  public final String title;

  @Nullable
  public final String inrValue;

  @Nullable
  public final String date;

  public final boolean isMoreThanTarget;

  @Nullable
  public final String symptoms;

  /**
   * The constructor takes symptoms before the flag, unlike the field order, so positional callers
   * must follow this order.
   */
  public DoctorContactState(
      @NonNull String title,
      @Nullable String inrValue,
      @Nullable String date,
      @Nullable String symptoms,
      boolean isMoreThanTarget
  ) {
    // A null title throws here, which lets hashCode call title.hashCode without a null check.
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
    this.inrValue = inrValue;
    this.date = date;
    this.isMoreThanTarget = isMoreThanTarget;
    this.symptoms = symptoms;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DoctorContactState)) return false;

    DoctorContactState other = (DoctorContactState) o;

    if (!Intrinsics.areEqual(this.title, other.title)) return false;
    if (!Intrinsics.areEqual(this.inrValue, other.inrValue)) return false;
    if (!Intrinsics.areEqual(this.date, other.date)) return false;
    if (this.isMoreThanTarget != other.isMoreThanTarget) return false;
    if (!Intrinsics.areEqual(this.symptoms, other.symptoms)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = title.hashCode();
    result = 31 * result + (inrValue == null ? 0 : inrValue.hashCode());
    result = 31 * result + (date == null ? 0 : date.hashCode());
    // Each step multiplies by 31 and adds the next field's hash, with null counted as 0 and the
    // flag as 1 or 0.
    result = 31 * result + (isMoreThanTarget ? 1 : 0);
    result = 31 * result + (symptoms == null ? 0 : symptoms.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DoctorContactState(title=" + title + ", inrValue=" + inrValue + ", date=" + date +
        ", isMoreThanTarget=" + isMoreThanTarget + ", symptoms=" + symptoms + ")";
  }
}
