/*
 * Navigation arguments for the send screen, holding the single required bluetoothShowed flag read
 * from a Bundle.
 */
package dorbeto;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SendFragmentArgs implements NavArgs {
  public final boolean bluetoothShowed;

  public SendFragmentArgs(boolean v) {
    bluetoothShowed = v;
  }

  public static final SendFragmentArgs fromBundle(final Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    bundle.setClassLoader(SendFragmentArgs.class.getClassLoader());
    // A missing key throws rather than falling back to false, because the argument has no default
    // value.
    if (bundle.containsKey("bluetoothShowed")) {
      final boolean bluetoothShowed = bundle.getBoolean("bluetoothShowed");
      return new SendFragmentArgs(bluetoothShowed);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"bluetoothShowed\" is missing and does not have an android:defaultValue"
      );
    }
  }

  @Override
  public String toString() {
    // Prints the name DorbeToFragmentArgs, not this class's name.
    return "DorbeToFragmentArgs("
        + "bluetoothShowed=" + bluetoothShowed
        + ")";
  }

  @Override
  public int hashCode() {
    // The flag hashes to 1 or 0, consistent with equals, which compares only this flag.
    int result = bluetoothShowed ? 1 : 0;
    return result;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof SendFragmentArgs)) return false;
    final SendFragmentArgs that = (SendFragmentArgs) other;
    return bluetoothShowed == that.bluetoothShowed;
  }
}
