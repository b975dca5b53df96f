/*
 * Navigation action to the bottom time picker dialog holding one LocalTime, which getArguments
 * passes on under the key "time". Two actions are equal when their times are.
 */
package app.ui.schedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.medlinks.lantedex.R;

import java.io.Serializable;

import org.threeten.bp.LocalTime;

public final class ToBottomTimePickerAction implements NavDirections {

    public final LocalTime time;

    public ToBottomTimePickerAction(LocalTime time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToBottomTimePickerAction)) {
            return false;
        }
        ToBottomTimePickerAction toBottomTimePickerAction = (ToBottomTimePickerAction) obj;
        return Intrinsics.areEqual(this.time, toBottomTimePickerAction.time);
    }

    @Override
    public final int getActionId() {
        return R.id.to_bottomTimePickerDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The runtime check tries Parcelable first, then Serializable; if LocalTime implemented
        // neither, building the arguments would throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(LocalTime.class)) {
            bundle.putParcelable("time", (Parcelable) (Object) this.time);
        } else if (Serializable.class.isAssignableFrom(LocalTime.class)) {
            bundle.putSerializable("time", (Serializable) this.time);
        } else {
            throw new UnsupportedOperationException(LocalTime.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        LocalTime localTime = this.time;
        // A null time gives 0, consistent with equals, which counts two null times as equal.
        return localTime == null ? 0 : localTime.hashCode();
    }

    @Override
    public final String toString() {
        // Plain concatenation, so a null time prints as "null".
        return "ToBottomTimePickerDialog(time=" + this.time + ")";
    }
}
