/*
 * Bridges observed values into a MediatorLiveData, choosing the branch by kind. For kinds 0 and 1,
 * the observed LocalDate is formatted with the dotted date formatter. The result replaces the
 * current RegUserState (kind 0) or UserState (kind 1) with a copy holding that text. Any other
 * kind forwards a WarfarinCountState unchanged. The date branches read the target's current value
 * first, so they do nothing until that value exists.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import app.datetime.DateTimeUtils;
import app.register.state.RegUserState;
import r9.UserState;
import app.warfarin.count.WarfarinCountState;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import org.threeten.bp.format.DateTimeFormatter;

public final class LiveDataUpdater implements Observer {
    /**
     * Selects the onChanged branch; only 0 and 1 are matched explicitly, every other value takes
     * the default branch.
     */
    public final int kind;
    public final MediatorLiveData liveData;

    public LiveDataUpdater(MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        MediatorLiveData liveData = this.liveData;
        // The default branch is listed first but still only runs for kinds other than 0 and 1.
        switch (kind) {
            default: {
                WarfarinCountState countState = (WarfarinCountState)object;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                liveData.setValue(countState);
                return;
            }
            case 1: {
                LocalDate date = (LocalDate)object;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                UserState userState = (UserState)liveData.getValue();
                // With no current state there is nothing to copy, so the date is dropped rather
                // than used to build a fresh state.
                if (userState == null) return;
                DateTimeFormatter formatter = DateTimeUtils.getDottedDateFormatter();
                // Throws NullPointerException for a null observed date before the formatter is
                // reached.
                date.getClass();
                String formatted = formatter.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "date.format(dottedDateFormatter)");
                // Writes a copy of the current state with the formatted date text; the other
                // literal arguments are passed to copy exactly as given.
                liveData.setValue(UserState.copy(userState, false, false, null, false, false, formatted, false, 3839));
                return;
            }
            case 0: {
                LocalDate date = (LocalDate)object;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                RegUserState regUserState = (RegUserState)liveData.getValue();
                // As in kind 1, a missing RegUserState means the date is ignored.
                if (regUserState == null) return;
                DateTimeFormatter formatter = DateTimeUtils.getDottedDateFormatter();
                date.getClass();
                String formatted = formatter.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "date.format(dottedDateFormatter)");
                liveData.setValue(RegUserState.copy$default(regUserState, null, null, false, false, false, null, formatted, true, false, null, false, 1599));
                return;
            }
        }
    }
}
