/*
 * Mutable state of a minutes picker: the minutes text and whether the plus and minus buttons are
 * enabled, with value equality over all three fields.
 */
package minutespicker;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
  /**
   * All three fields are public and mutable, so changing one changes the results of equals and
   * hashCode.
   */
  public String minutes;

  public boolean plusEnabled;

  public boolean minusEnabled;

  public ViewState(final String minutes, final boolean plusEnabled,
      final boolean minusEnabled) {
    // Rejects a null minutes value at construction; hashCode calls minutes.hashCode() directly.
    Intrinsics.checkNotNullParameter(minutes, "minutes");
    this.minutes = minutes;
    this.plusEnabled = plusEnabled;
    this.minusEnabled = minusEnabled;
  }

  @Override
  public String toString() {
    return "ViewState(minutes=" + this.minutes + ", plusEnabled=" + this.plusEnabled + ", minusEnabled=" + this.minusEnabled + ')';
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31: minutes "5" with plus on and minus off gives (53*31 +
    // 1)*31 + 0 = 50964.
    int result = this.minutes.hashCode() * 31;
    int flag = this.plusEnabled ? 1 : 0;

    result = (result + flag) * 31;
    flag = this.minusEnabled ? 1 : 0;

    return result + flag;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ViewState)) {
      return false;
    } else {
      final ViewState that = (ViewState) other;
      if (!Intrinsics.areEqual(this.minutes, that.minutes)) {
        return false;
      } else if (this.plusEnabled != that.plusEnabled) {
        return false;
      } else {
        return this.minusEnabled == that.minusEnabled;
      }
    }
  }
}
