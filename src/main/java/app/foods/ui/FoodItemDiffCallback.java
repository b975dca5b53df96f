/*
 * A DiffUtil item callback for CyraRelState lists. Two items are the same entry when they are
 * equal, and their contents match when isSameKind says so.
 */
package app.foods.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import cyrarel.state.CyraRelState;

/**
 * Items must be CyraRelState; anything else fails the casts.
 */
public final class FoodItemDiffCallback extends DiffUtil.ItemCallback {

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      // The casts run before the null checks, so a null item passes the cast and then fails
      // checkNotNullParameter.
      CyraRelState oldItem1 = (CyraRelState) oldItem;
      CyraRelState newItem1 = (CyraRelState) newItem;
      Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
      Intrinsics.checkNotNullParameter(newItem1, "newItem");
      // areEqual returns true for two nulls; otherwise it calls equals on the old item.
      return Intrinsics.areEqual(oldItem1, newItem1);
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      CyraRelState oldItem1 = (CyraRelState) oldItem;
      CyraRelState newItem1 = (CyraRelState) newItem;
      Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
      Intrinsics.checkNotNullParameter(newItem1, "newItem");
      // Content equality is left entirely to CyraRelState.isSameKind.
      return oldItem1.isSameKind(newItem1);
   }
}
