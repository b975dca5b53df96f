/*
 * Maps inflated item layouts of this module to their generated data-binding classes. A static
 * table turns each known layout id into a case number. getDataBinder checks that the view's tag
 * names the expected layout variant before constructing the matching binding, and returns null for
 * layouts it does not know. collectDependencies lists two further mappers, and the array variant
 * never builds a binding.
 */
package inrange.feature.tabhome;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ButtonBinding;
import app.binding.ButtonRowBindingImpl;
import app.binding.HistoryItemBindingImpl;
import app.binding.InrFormBinding;
import app.binding.PillStatusBinding;
import app.binding.ScheduleItemBinding;
import app.binding.ScheduleListBinding;

import com.medlinks.lantedex.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   // maps layout ids to the binding cases below
   public static final SparseIntArray layoutTags = new SparseIntArray(7);

   static {
      // Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is
      // read below as an unknown layout.
      layoutTags.put(R.layout.item_history_list, 1);
      layoutTags.put(R.layout.item_inr_measure, 2);
      layoutTags.put(R.layout.item_inr_schedule, 3);
      layoutTags.put(R.layout.item_schedule, 4);
      layoutTags.put(R.layout.item_schedule_list, 5);
      layoutTags.put(R.layout.item_symptoms, 6);
      layoutTags.put(R.layout.item_warfarin, 7);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // An unregistered layout id yields 0 here.
      int bindingCase = layoutTags.get(layoutId);
      // Null means this mapper has no binding for the layout; that is not an error.
      if (bindingCase <= 0) {
         return null;
      } else {
         // An untagged view of a known layout is treated as an error, not skipped.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch (bindingCase) {
               case 1:
                  // The tag must equal "layout/<name>_0" exactly: a view tagged
                  // "layout/item_history_list_0" gets HistoryItemBindingImpl, and any other tag
                  // throws with the received value in the message. Each later case follows the
                  // same pattern with its own binding class.
                  if ("layout/item_history_list_0".equals(tag)) {
                     return new HistoryItemBindingImpl(component, view);
                  }

                  StringBuilder historyMessage = new StringBuilder("The tag for item_history_list is invalid. Received: ");
                  historyMessage.append(tag);
                  throw new IllegalArgumentException(historyMessage.toString());
               case 2:
                  if ("layout/item_inr_measure_0".equals(tag)) {
                     return new ButtonRowBindingImpl(component, view);
                  }

                  StringBuilder measureMessage = new StringBuilder("The tag for item_inr_measure is invalid. Received: ");
                  measureMessage.append(tag);
                  throw new IllegalArgumentException(measureMessage.toString());
               case 3:
                  if ("layout/item_inr_schedule_0".equals(tag)) {
                     return new InrFormBinding(component, view);
                  }

                  StringBuilder inrScheduleMessage = new StringBuilder("The tag for item_inr_schedule is invalid. Received: ");
                  inrScheduleMessage.append(tag);
                  throw new IllegalArgumentException(inrScheduleMessage.toString());
               case 4:
                  if ("layout/item_schedule_0".equals(tag)) {
                     return new ScheduleItemBinding(component, view);
                  }

                  StringBuilder scheduleMessage = new StringBuilder("The tag for item_schedule is invalid. Received: ");
                  scheduleMessage.append(tag);
                  throw new IllegalArgumentException(scheduleMessage.toString());
               case 5:
                  if ("layout/item_schedule_list_0".equals(tag)) {
                     return new ScheduleListBinding(component, view);
                  }

                  StringBuilder scheduleListMessage = new StringBuilder("The tag for item_schedule_list is invalid. Received: ");
                  scheduleListMessage.append(tag);
                  throw new IllegalArgumentException(scheduleListMessage.toString());
               case 6:
                  if ("layout/item_symptoms_0".equals(tag)) {
                     return new ButtonBinding(component, view);
                  }

                  StringBuilder symptomsMessage = new StringBuilder("The tag for item_symptoms is invalid. Received: ");
                  symptomsMessage.append(tag);
                  throw new IllegalArgumentException(symptomsMessage.toString());
               case 7:
                  if ("layout/item_warfarin_0".equals(tag)) {
                     return new PillStatusBinding(component, view);
                  }

                  StringBuilder warfarinMessage = new StringBuilder("The tag for item_warfarin is invalid. Received: ");
                  warfarinMessage.append(tag);
                  throw new IllegalArgumentException(warfarinMessage.toString());
               // Reached only if the table holds a number with no case here.
               default:
                  return null;
            }
         }
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty array, an unknown layout or a tagged first view all end in null; only an untagged
      // first view of a known layout throws.
      if (views.length != 0 && layoutTags.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // Initial capacity 2 matches the two mappers added.
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new inrange.libraries.databinding.DataBinderMapperImpl());
      return dependencies;
   }

    // DataBinderMapper declares these abstract; no tag lookup or BR names are kept in this
    // module, so both report "unknown".
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
