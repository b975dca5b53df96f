/*
 * Maps layout resource IDs to data-binding classes for the tab profile screen. A static table
 * turns the global layout ID into a small local constant. The single-view getDataBinder checks the
 * root view's tag against the tag expected for that layout before building TabProfileBindingImpl.
 * Layouts outside the table give null, and collectDependencies names two more mappers that cover
 * other layouts.
 */
package inrange.feature.tabprofile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;

import app.databinding2.TabProfileBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTTABPROFILE = 1;

  /**
   * Holds one entry. SparseIntArray.get returns 0 for a missing key, so the local constants start
   * at 1 and the lookups test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_tab_profile, LAYOUT_FRAGMENTTABPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: any layoutId other than fragment_tab_profile looks up 0, skips the branch and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTABPROFILE: {
          // The tag must match "layout/fragment_tab_profile_0" exactly. Any other tag throws
          // IllegalArgumentException rather than falling back to null.
          if("layout/fragment_tab_profile_0".equals(tag)) {
            return new TabProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_profile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers are returned, each a new instance on every call.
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
