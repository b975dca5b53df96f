/*
 * Setup block for a diagnosis row holder. It attaches a click listener to the row root that
 * reports through the item-click callback, then registers DiagnosisDetailBinder for the text and
 * icon on each bind.
 */
package app.diagnosis.adapter;

import app.databinding.DiagnosisItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import decoration.ItemClickListener;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisClickHandler;

/**
 * Linearlayout include of
 * recyclerview item.
 *
 * Checked diagnosis.
 */
public final class DiagnosisItemDelegate extends Lambda implements Function1 {

  public final Function1<Long, Unit> onItemClick;

  public DiagnosisItemDelegate(DiagnosisClickHandler clickListener) {
    super(1);
    this.onItemClick = clickListener;
  }

  @Override
  public final Object invoke(Object receiver) {
    AdapterDelegateViewBindingViewHolder scope = (AdapterDelegateViewBindingViewHolder) receiver;
    Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
    ((DiagnosisItemBinding) scope.getBinding()).rootView.setOnClickListener(
        new ItemClickListener(this.onItemClick, scope, 2));
    // The click listener above is attached once in setup and is given the holder rather than a
    // fixed item; content is refreshed per bind by this binder.
    scope.bind(new DiagnosisDetailBinder(scope));
    return Unit.INSTANCE;
  }
}
