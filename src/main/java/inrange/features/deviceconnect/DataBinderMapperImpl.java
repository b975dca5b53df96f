/*
 * Maps this module's layout ids to their generated data-binding classes. A layout id is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * match the expected layout tag before a binding is built. Layouts not in the table give null, and
 * the mappers from collectDependencies cover the rest.
 */
package inrange.features.deviceconnect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.medlinks.lantedex.R;

import app.deviceconnect.binding.DeviceConnectBindingImpl;
import app.deviceconnect.binding.DeviceConnectListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_FRAGMENTCONNECT = 1;

    private static final int LAYOUT_FRAGMENTCONNECTLIST = 2;

    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
     * and the lookups test for a value above 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_list, LAYOUT_FRAGMENTCONNECTLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails at once instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTCONNECT: {
                    // The tag ties the binding class to one layout variant: a fragment_connect
                    // root must carry layout/fragment_connect_0, and any other tag throws.
                    if ("layout/fragment_connect_0".equals(tag)) {
                        return new DeviceConnectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONNECTLIST: {
                    if ("layout/fragment_connect_list_0".equals(tag)) {
                        return new DeviceConnectListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connect_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] is never read out of range.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout the tag is still required, but no layout in the table has a
        // multi-view binding here, so this method returns null in every case that does not throw.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Layouts this module does not map are looked up in the base adapters mapper and in the
        // shared library's mapper.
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
