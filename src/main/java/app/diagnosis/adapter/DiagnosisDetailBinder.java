/*
 * Bind step for a diagnosis row. On each bind it reads the holder's current item and sets the row
 * text to its title, with a theme check icon at the end when the item is checked.
 */
package app.diagnosis.adapter;

import app.databinding.DiagnosisItemBinding;

import android.util.TypedValue;
import android.widget.TextView;

import com.medlinks.lantedex.R;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.ui.diagnosis.DiagnosisItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Recyclerview item binder.
 * Checked diagnosis.
 */
public final class DiagnosisDetailBinder extends Lambda implements Function1 {

  public final AdapterDelegateViewBindingViewHolder<DiagnosisItemState, DiagnosisItemBinding> holder;

  public DiagnosisDetailBinder(AdapterDelegateViewBindingViewHolder<DiagnosisItemState, DiagnosisItemBinding> holder) {
    super(1);
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object payloads) {
    List<Object> it = (List<Object>) payloads;
    Intrinsics.checkNotNullParameter(it, "it");
    AdapterDelegateViewBindingViewHolder adapterBindingScope = this.holder;
    TextView textView = ((DiagnosisItemBinding) adapterBindingScope.getBinding()).textView;
    // Zero means no drawable, so an unchecked item clears any icon left over on a recycled view.
    int i = 0;
    if (((DiagnosisItemState) adapterBindingScope.getItem()).isChecked) {
      TypedValue typedValue = new TypedValue();
      // The theme attribute is resolved to a drawable id at bind time, so the icon follows the
      // active theme.
      textView.getContext().getTheme().
          resolveAttribute(R.attr.checkPrimaryActiveImg, typedValue, true);
      i = typedValue.resourceId;
    }
    // Left, top and bottom are always cleared; only the right slot carries the icon.
    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
    textView.setText(((DiagnosisItemState) adapterBindingScope.getItem()).title);
    return Unit.INSTANCE;
  }
}
