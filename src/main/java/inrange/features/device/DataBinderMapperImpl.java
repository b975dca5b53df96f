/*
 * Maps the device feature's two layouts, fragment_device_main and fragment_disconnect, to their
 * binding classes. A table turns each global layout ID into local constant 1 or 2. For the
 * single-view case, getDataBinder checks the root tag for the chosen layout and builds the
 * matching binding. Other layouts give null, and collectDependencies names two further mappers.
 * DeviceDisconnectFragment's DataBindingUtil.inflate of fragment_disconnect is expected to resolve
 * through this table.
 */
package inrange.features.device;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inrange.device.binding.DeviceDisconnectBindingImpl;
import inrange.device.binding.DeviceMainBindingImpl;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDEVICEMAIN = 1;

  private static final int LAYOUT_FRAGMENTDISCONNECT = 2;

  /**
   * Capacity 2, one slot per layout registered below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // The local IDs start at 1 because SparseIntArray.get reports a missing key as 0. The tests
    // below use 0 to mean "not ours".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_device_main, LAYOUT_FRAGMENTDEVICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_disconnect, LAYOUT_FRAGMENTDISCONNECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: fragment_disconnect looks up 2, the switch selects the second case, and a tag of
    // "layout/fragment_disconnect_0" yields DeviceDisconnectBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEVICEMAIN: {
          // Each case accepts only its own tag. A fragment_device_main layout carrying the
          // disconnect tag still throws.
          if("layout/fragment_device_main_0".equals(tag)) {
            return new DeviceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCONNECT: {
          if("layout/fragment_disconnect_0".equals(tag)) {
            return new DeviceDisconnectBindingImpl(component, view);
          }
          // A wrong tag for fragment_disconnect throws IllegalArgumentException that includes the
          // tag received.
          throw new IllegalArgumentException("The tag for fragment_disconnect is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null before views[0] is touched.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, known layouts still end at null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers, freshly created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new inrange.libraries.databinding.DataBinderMapperImpl());
    return result;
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
