package app.register.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.datetime.DateTimeUtils;
import app.register.state.RegUserState;

import org.threeten.bp.LocalDate;

/**
 * The registration form's sources. Kind 0 writes a picked birth date (dotted text, date set) into the current
 * RegUserState, and drops it while there is no state yet. Kind 1 takes a whole RegUserState built from the stored
 * profile; null keeps the form as it is.
 */
public final class EditDateObserver implements Observer<Object> {
    public final MediatorLiveData<RegUserState> liveData;
    public final int kind;

    public EditDateObserver(MediatorLiveData<RegUserState> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (this.kind == 0) {
            RegUserState state = this.liveData.getValue();
            if (state == null || value == null) {
                return;
            }
            String date = DateTimeUtils.getDottedDateFormatter().format((LocalDate) value);
            // Mask 1599 keeps every field but the date text, the date-set flag and the empty-date error.
            this.liveData.setValue(RegUserState.copy(state, null, null, false, false, false, null, date, true, false, null, false, 1599));
        } else if (value != null) {
            this.liveData.setValue((RegUserState) value);
        }
    }
}
