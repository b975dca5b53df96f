/*
 * An Observer that pushes new data into an ItemListAdapter, handling each change according to
 * variant. Variant 0 treats the change as a RangeState and passes its ranges list to the adapter.
 * Any other variant treats the change as a List and forwards it only when it is non-null.
 */
package app.range.ui;

import androidx.lifecycle.Observer;

import ui.adapter.delegate.ItemListAdapter;
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexFragment;
import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsFragment;
import app.rallemex.RangeState;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdapterUpdateObserver implements Observer {
   // Selects which screen this observer serves: 0 for the range screen, otherwise schedule details.
   public final int variant;
   /**
    * Adapter that receives every update; the constructor takes it before variant.
    */
   public final ItemListAdapter adapter;

   public AdapterUpdateObserver(ItemListAdapter adapter, int variant) {
      this.variant = variant;
      this.adapter = adapter;
   }

   @Override
   public final void onChanged(Object change) {
      switch(variant){
         case 0:
            RangeState state = (RangeState) change;
            int DEFAULT_VALUE = RalleMexFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(adapter, "$adapter");
            // ranges is handed over without a null check; a null RangeState throws
            // NullPointerException when the field is read.
            adapter.setItems(state.ranges);
            break;
         default:
            List it = (List) change;
            int DEFAULT_INDEX = RegScheduleDetailsFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(adapter, "$adapter");
            // A null list is ignored, so the adapter keeps the items it already had.
            if (it != null) {
               adapter.setItems(it);
            }
            break;
      }
   }
}
