/*
 * Runs on a system back press and sends it to the fragment's view model as a cancel, so back
 * behaves exactly like the cancel button.
 */
package inrange.features.evveria.send;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressedCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final DorbeToViewModel $model$inlined;

    public BackPressedCallback(DorbeToViewModel dorbeToViewModel) {
        super(1);
        this.$model$inlined = dorbeToViewModel;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        // The argument is the back callback being dispatched and must not be null.
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        // Back is fully consumed here; no further back handling takes place.
        this.$model$inlined.onCancelClick();
        return Unit.INSTANCE;
    }
}
