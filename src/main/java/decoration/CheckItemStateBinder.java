/*
 * Redraws one diagnosis row from the holder's current RegDiagnosisItemState. A checked item gets
 * the theme's check drawable at the end of the text, any other item has its compound drawables
 * cleared, and the title becomes the text. The holder is kept in a field so each call reads the
 * item bound at that moment; the payload list passed in is only null-checked.
 */
package decoration;

import app.compat.model.RegDiagnosisItemState;
import app.databinding.DiagnosisItemBinding;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.medlinks.lantedex.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CheckItemStateBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RegDiagnosisItemState, DiagnosisItemBinding> holder;

    public CheckItemStateBinder(AdapterDelegateViewBindingViewHolder<RegDiagnosisItemState, DiagnosisItemBinding> adapterBindingScope) {
        super(1);
        this.holder = adapterBindingScope;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<RegDiagnosisItemState, DiagnosisItemBinding> adapterBindingScope = this.holder;
        ViewBinding viewBinding = adapterBindingScope.getBinding();
        TextView textView = ((DiagnosisItemBinding) viewBinding).textView;

        // Checked items show the theme's check image at the end of the text
        int i = 0;
        if (((RegDiagnosisItemState) adapterBindingScope.getItem()).isChecked) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = textView.getContext().getTheme();
            theme.resolveAttribute(R.attr.checkPrimaryActiveImg, typedValue, true);
            i = typedValue.resourceId;
        }
        // For unchecked items i stays 0, and 0 here means no drawable, so a recycled row that
        // showed a check mark loses it.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
        CharSequence text = ((RegDiagnosisItemState) adapterBindingScope.getItem()).title;

        TextView textView2 = ((DiagnosisItemBinding) viewBinding).textView;

        textView2.setText(text);
        return Unit.INSTANCE;
    }
}
