/*
 * A three-argument type test that accepts only CyraRelErrorState entries when an adapter picks the
 * delegate for a list item.
 */
package app.foods.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import cyrarel.state.CyraRelErrorState;

import java.util.List;

/**
 * Matches CyraRelErrorState items; payloads must be non-null, but neither payloads nor position
 * affects the result.
 */
public final class IsSectionHeaderItem extends Lambda implements Function3 {
   public static final IsSectionHeaderItem INSTANCE = new IsSectionHeaderItem();

   @Override
   public final Object invoke(Object item, Object payloads, Object position) {
      List items = (List)payloads;
      ((Number)position).intValue();
      Intrinsics.checkParameterIsNotNull(items, "<anonymous parameter 1>");
      // The check on the list runs before the instanceof test, so a null payload list fails even
      // for a matching item.
      return item instanceof CyraRelErrorState;
   }

   public IsSectionHeaderItem() {
      super(3);
   }
}
