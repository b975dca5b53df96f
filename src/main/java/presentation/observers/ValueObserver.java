package presentation.observers;

import r9.UserState;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;

import app.bluetoothscan.ScanViewState;

import app.compat.filter.RegInrState;

import kh.k_2;

import app.register.state.RegUserState;

public final class ValueObserver implements l0_2 {
    public final int kind;
    public final i0_2 target;

    /**
     * kind selects the cast applied to each value, and a value of another type throws
     * ClassCastException.
     */
    public ValueObserver(i0_2 liveData, int kind) {
        this.kind = kind;
        this.target = liveData;
    }

    @Override
    public final void d(Object value) {
        final RegInrState valMaybe;
        final RegUserState valMaybe1;
        final ScanViewState valMaybe2;
        final k0_2 liveData;

        // Cases 0 and 1 drop null values. Case 2 and the default forward null as well.
        switch (kind) {
            case 0:
                valMaybe = (RegInrState) value;
                liveData = target;
                k_2.f(liveData, "$this_apply");
                if (valMaybe != null) {
                    liveData.k(valMaybe);
                    return;
                }
                return;
            case 1:
                valMaybe1 = (RegUserState) value;
                liveData = target;
                k_2.f(liveData, "$this_apply");
                if (valMaybe1 != null) {
                    liveData.k(valMaybe1);
                    return;
                }
                return;
            case 2:
                UserState valMaybe3 = (UserState) value;
                liveData = target;
                k_2.f(liveData, "$this_apply");
                liveData.k((Object) valMaybe3);
                return;
            default:
                // Unlike the other cases, this one does not call k_2.f on the target.
                valMaybe2 = (ScanViewState) value;
                liveData = target;
                liveData.k((Object) valMaybe2);
        }
    }
}
