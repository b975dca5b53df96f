/*
 * Turns a LayoutInflater and a parent ViewGroup into a DiagnosisItemBinding for a diagnosis row.
 * It holds no state, so the one shared INSTANCE is enough.
 */
package decoration;

import app.databinding.DiagnosisItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// app.databinding.DiagnosisItemBinding to adapter item.
public final class CheckItemBindingFactory extends Lambda implements Function2 {
    public static final CheckItemBindingFactory INSTANCE = new CheckItemBindingFactory();

    public CheckItemBindingFactory() {
        // Arity 2 matches the two Function2 arguments, inflater first and then parent.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both arguments are null-checked first, so a null argument fails before any inflation
        // starts.
        return DiagnosisItemBinding.inflate(inflater, parent);
    }
}
