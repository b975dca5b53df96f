package lantedex.inrnextdate.jobs;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment;

import filter.Function1;

import org.threeten.bp.LocalDate;

import runtime.Intrinsics;
import runtime.LambdaBase;

/**
 * One-argument function that takes a date and checks it against the fragment's `tomorrow` field.
 */
public final class DateFunction extends LambdaBase implements Function1 {
    public final InrNextDateFragment fragment;

    public DateFunction(InrNextDateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        LocalDate localDate = (LocalDate) o;
        // A null date throws here, before any comparison.
        Intrinsics.checkNotNullParameter(localDate, "it");
        return localDate.K(this.fragment.tomorrow);
    }
}
