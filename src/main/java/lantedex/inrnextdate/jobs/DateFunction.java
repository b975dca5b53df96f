/*
 * A date predicate holding a fragment: it answers true only for dates strictly later than the
 * fragment's tomorrow field, so tomorrow itself and any earlier date give false.
 */
package lantedex.inrnextdate.jobs;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFunction extends Lambda implements Function1 {
    public final InrNextDateFragment fragment;

    public DateFunction(InrNextDateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a LocalDate fails this cast, and null fails the check below.
        LocalDate localDate = (LocalDate) o;
        Intrinsics.checkNotNullParameter(localDate, "it");
        return localDate.isAfter(this.fragment.tomorrow);
    }
}
