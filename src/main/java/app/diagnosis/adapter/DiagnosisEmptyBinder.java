/*
 * Singleton setup block for a row that needs no listeners and no bind step; it only checks that
 * the holder passed in is not null.
 */
package app.diagnosis.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Delegate setup that binds nothing.
 */
public final class DiagnosisEmptyBinder extends Lambda implements Function1 {
  public static final DiagnosisEmptyBinder instance = new DiagnosisEmptyBinder();

  public DiagnosisEmptyBinder() {
    super(1);
  }

  @Override
  public final Object invoke(Object receiver) {
    Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) receiver, "$this$adapterDelegateViewBinding");
    // No bind block is registered, so the view keeps whatever its layout inflated.
    return Unit.INSTANCE;
  }
}
