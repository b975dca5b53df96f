package app.dates;

import app.range.ui.Preconditions2;
import inrange.feature.tabhome.TabHomeViewModel;

import kotlinx.coroutines.flow.u0_2;

import org.threeten.bp.LocalDate;

/**
 * Runs once per emitted date and copies that date into todayFlow, so click handlers reading
 * todayFlow see the latest one.
 */
@eh.e_2(c = "inrange.feature.tabhome.TabHomeViewModel$2", f = "TabHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectedDateUpdater extends eh.i_2 implements jh.p_2 {
    public Object date;
    public final TabHomeViewModel model;

    public SelectedDateUpdater(TabHomeViewModel model, ch.d_2<? super SelectedDateUpdater> completion) {
        super(2, (ch.d_2) completion);
        this.model = model;
    }

    @Override
    public final Object B(Object p1, Object p2) {
        return ((SelectedDateUpdater) (Object) p((LocalDate) p1, (ch.d_2) p2)).s(zg.l_2.a);
    }

    @Override
    public final ch.d_2<zg.l_2> p(Object value, ch.d_2<?> completion) {
        // A fresh instance per emitted value holds that value in its own date field, leaving this
        // instance untouched.
        SelectedDateUpdater createWithHistory = new SelectedDateUpdater(this.model, (ch.d_2) completion);
        createWithHistory.date = value;
        return (ch.d_2<zg.l_2>) (ch.d_2) createWithHistory;
    }

    @Override
    public final Object s(Object $result) {
        // A failure handed in as the resume result is rethrown before any state changes.
        Preconditions2.throwOnFailure($result);
        LocalDate localDate = (LocalDate) this.date;
        TabHomeViewModel tabHomeViewModel = this.model;
        u0_2 todayFlow2 = tabHomeViewModel.todayFlow;
        // A null date fails this check, so todayFlow never receives null.
        kh.k_2.e(localDate, "it");
        todayFlow2.setValue(localDate);
        return zg.l_2.a;
    }
}
