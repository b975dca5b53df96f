package app.errors;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Exception that requires a non-empty message.
 */
public final class MissingValueException extends Exception {
  /**
   * Constructs a new {@link MissingValueException} with a message.
   */
  @KeepForSdk
  public MissingValueException(@NonNull String message) {
    // The message is checked before super runs, so a null or empty message fails here and the
    // exception is never built.
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
  }

  /**
   * Constructs a new {@link MissingValueException} with a message and an underlying cause.
   */
  @KeepForSdk
  public MissingValueException(@NonNull String message, Exception cause) {
    // The same message rule applies here; only the message is checked, not cause.
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
  }
}
