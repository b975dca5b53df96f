/*
 * A three-argument type test used to route list entries to an adapter delegate. It returns true
 * only for CyraRelEmptyState values, whatever the payloads or position.
 */
package app.foods.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import cyrarel.state.CyraRelEmptyState;

import java.util.List;

/**
 * Matches CyraRelEmptyState rows; payloads must be non-null and position must be a non-null
 * Number.
 */
public final class IsNutrientItemPredicate extends Lambda implements Function3 {
   public static final IsNutrientItemPredicate INSTANCE = new IsNutrientItemPredicate();

   public IsNutrientItemPredicate() {
      super(3);
   }

   public final boolean invoke(Object vitamin, List payloads, int position) {
      // The null check on payloads is the only way the list affects this call; a null list throws.
      Intrinsics.checkParameterIsNotNull(payloads, "<anonymous parameter 1>");
      return vitamin instanceof CyraRelEmptyState;
   }

   @Override
   public final Object invoke(Object vitamin, Object payloads, Object position) {
      // The typed result is boxed to Boolean here for untyped Function3 callers.
      return this.invoke(vitamin, (List)payloads, ((Number)position).intValue());
   }
}
