/*
 * Observer that copies each value it receives into a target MediatorLiveData, with kind choosing
 * the expected value type and how null is handled. Kinds 0 and 1 drop null values, so the target
 * keeps its last state. Kind 2 and every other kind forward null as well.
 */
package presentation.observers;

import r9.UserState;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.bluetoothscan.ScanViewState;

import app.compat.filter.RegInrState;

import kotlin.jvm.internal.Intrinsics;

import app.register.state.RegUserState;

public final class ValueObserver implements Observer {
    public final int kind;
    public final MediatorLiveData target;

    public ValueObserver(MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.target = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        final RegInrState valMaybe;
        final RegUserState valMaybe1;
        final ScanViewState valMaybe2;
        final MutableLiveData liveData;

        switch (kind) {
            case 0:
                // A value of another type throws ClassCastException, while null passes the cast
                // and is filtered below.
                valMaybe = (RegInrState) value;
                liveData = target;
                // Fails fast when the target is null.
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                if (valMaybe != null) {
                    liveData.setValue(valMaybe);
                    return;
                }
                return;
            case 1:
                valMaybe1 = (RegUserState) value;
                liveData = target;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                if (valMaybe1 != null) {
                    liveData.setValue(valMaybe1);
                    return;
                }
                return;
            case 2:
                // There is no null check in this case, so a null value clears the target.
                UserState valMaybe3 = (UserState) value;
                liveData = target;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                liveData.setValue((Object) valMaybe3);
                return;
            default:
                // Unlike the other cases, this one does not call Intrinsics.checkNotNullParameter on the target.
                valMaybe2 = (ScanViewState) value;
                liveData = target;
                // Any kind other than 0, 1 or 2 lands here and expects ScanViewState values.
                liveData.setValue((Object) valMaybe2);
        }
    }
}
