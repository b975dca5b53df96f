/*
 * Singleton item-type test for the adapter, true only when the item is a DiagnosisItemState,
 * regardless of the list and position.
 */
package app.diagnosis.adapter;

import java.util.List;

import app.ui.diagnosis.DiagnosisItem;
import app.ui.diagnosis.DiagnosisItemState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Whether the user adapter manages
 * the appropriate represented type
 * and handles it correctly.
 */
public final class DiagnosisTitlePredicate extends Lambda implements Function3 {

  public static final DiagnosisTitlePredicate instance = new DiagnosisTitlePredicate();

  public DiagnosisTitlePredicate() {
    super(3);
  }

  @Override
  public final Object invoke(Object item, Object itemList, Object position) {
    List<DiagnosisItem> items = (List<DiagnosisItem>) itemList;
    ((Number) position).intValue();
    // A null list throws at this check, even though only the item's type decides the answer.
    Intrinsics.checkParameterIsNotNull(items, "<anonymous parameter 1>");
    return item instanceof DiagnosisItemState;
  }
}
