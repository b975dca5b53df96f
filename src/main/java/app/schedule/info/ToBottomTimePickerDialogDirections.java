/*
 * Navigation action to the bottom time picker dialog that carries one LocalTime under the key
 * "time". Equality, hashing and toString depend only on that time, and a null time is handled by
 * each of them.
 */
package app.schedule.info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.medlinks.lantedex.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalTime;

public final class ToBottomTimePickerDialogDirections implements NavDirections {
    public final LocalTime time;

    public ToBottomTimePickerDialogDirections(LocalTime time) {

        this.time = time;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks run against the class, not the value: threetenbp's LocalTime is Serializable
        // and not Parcelable, so the second branch is taken and the exception branch is never
        // reached for this type.
        if (Parcelable.class.isAssignableFrom(LocalTime.class)) {
            bundle.putParcelable("time", Parcelable.class.cast(this.time));
        } else if (Serializable.class.isAssignableFrom(LocalTime.class)) {
            bundle.putSerializable("time", Serializable.class.cast(this.time));
        } else {
            throw new UnsupportedOperationException(LocalTime.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_bottomTimePickerDialog;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToBottomTimePickerDialogDirections)) {
            return false;
        }

        ToBottomTimePickerDialogDirections that = (ToBottomTimePickerDialogDirections) object;
        if (Intrinsics.areEqual(this.time, that.time)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null time hashes to 0, consistent with equals treating two null times as equal.
        return time != null ? time.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ToBottomTimePickerDialog(time="
                + time
                + ")";
    }
}
