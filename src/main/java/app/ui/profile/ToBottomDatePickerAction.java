/*
 * Navigation action to the bottom date picker dialog carrying one LocalDate, which getArguments
 * packs into a Bundle under the key "date". Equality and hash go by that date alone.
 */
package app.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.medlinks.lantedex.R;

import app.compat.filter.DatePickUtils;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

public final class ToBottomDatePickerAction implements NavDirections {

    public final LocalDate date;

    public ToBottomDatePickerAction(LocalDate date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToBottomDatePickerAction)) {
            return false;
        }
        ToBottomDatePickerAction toBottomDatePickerAction = (ToBottomDatePickerAction) obj;
        return Intrinsics.areEqual(this.date, toBottomDatePickerAction.date);
    }

    @Override
    public final int getActionId() {
        return R.id.to_bottomDatePickerDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen by which interface LocalDate implements at runtime. A class with
        // neither makes getArguments throw UnsupportedOperationException, so navigating with this
        // action would fail.
        if (Parcelable.class.isAssignableFrom(LocalDate.class)) {
            bundle.putParcelable("date", (Parcelable) (Object) this.date);
        } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
            bundle.putSerializable("date", (Serializable) this.date);
        } else {
            throw new UnsupportedOperationException(LocalDate.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        LocalDate localDate = this.date;
        // A null date hashes to 0, and equals treats two null dates as equal through
        // Intrinsics.areEqual.
        return localDate == null ? 0 : localDate.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToBottomDatePickerDialog(date=");
        // Yields text such as ToBottomDatePickerDialog(date=...) ending in ')'; the label names
        // the dialog, not this class.
        return DatePickUtils.appendDateAndChar(sb, this.date, ')');
    }
}
