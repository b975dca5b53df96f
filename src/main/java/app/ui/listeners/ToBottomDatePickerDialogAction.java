/*
 * Navigation directions for the to_bottomDatePickerDialog action, carrying one LocalDate.
 * getArguments stores it under "date" as Parcelable or Serializable, decided by LocalDate's class.
 * equals and hashCode depend only on that date, so two actions with equal dates are equal.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.compat.filter.DatePickUtils;

import com.medlinks.lantedex.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class ToBottomDatePickerDialogAction
implements NavDirections {
    public final LocalDate date;

    public ToBottomDatePickerDialogAction(LocalDate localDate) {
        this.date = localDate;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, so a null date is still stored under the chosen kind.
        if (Parcelable.class.isAssignableFrom(LocalDate.class)) {
            bundle.putParcelable("date", (Parcelable) (Object) this.date);
        } else {
            // Fails for a type that is neither Parcelable nor Serializable.
            if (!Serializable.class.isAssignableFrom(LocalDate.class)) throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            bundle.putSerializable("date", (Serializable)this.date);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_bottomDatePickerDialog;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToBottomDatePickerDialogAction)) {
            return false;
        }
        ToBottomDatePickerDialogAction other = (ToBottomDatePickerDialogAction)object;
        if (!Intrinsics.areEqual(this.date, other.date)) return false;
        return true;
    }

    public int hashCode() {
        LocalDate localDate = this.date;
        // A null date hashes to 0.
        if (localDate != null) return localDate.hashCode();
        return 0;
    }

    public String toString() {
        // Produces text of the form ToBottomDatePickerDialog(date=...).
        return DatePickUtils.appendDateAndChar(new StringBuilder("ToBottomDatePickerDialog(date="), this.date, ')');
    }
}
