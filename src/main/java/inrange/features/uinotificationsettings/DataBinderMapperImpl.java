/*
 * Maps this module's two data-binding layouts to their binding classes and lists the mappers of
 * the modules it depends on. The static block turns each layout resource id into a small local
 * constant. getDataBinder looks that constant up, requires the root view to carry the exact
 * expected tag, and builds the matching binding. For layouts it does not know it returns null.
 */
package inrange.features.uinotificationsettings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.notifications.binding.NotificationSettingsBindingImpl;
import app.notifications.binding.NotificationTimePickerBindingImpl;


import com.medlinks.lantedex.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGBOTTOMSETTINGSPICKER = 1;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 2;
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_settings_picker, LAYOUT_DIALOGBOTTOMSETTINGSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_notification_settings maps to 2 and builds
    // NotificationSettingsBindingImpl, while any other layout id maps to 0 and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMSETTINGSPICKER: {
          // Only the exact tag with the _0 suffix is accepted; a tagged view of this layout with
          // any other tag value throws below.
          if ("layout/dialog_bottom_settings_picker_0".equals(tag)) {
            return new NotificationTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_settings_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // For a known layout this checks only that the first root is tagged. No binding is built from
    // several roots, so the result is null in every case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new inrange.libraries.databinding.DataBinderMapperImpl());
    result.add(new inrange.libraries.notifications.DataBinderMapperImpl());
    return result;
  }

    // DataBinderMapper declares these two abstract; the shrunk build had dropped them. No tag
    // lookup or BR names are kept here, so both report "unknown".
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
