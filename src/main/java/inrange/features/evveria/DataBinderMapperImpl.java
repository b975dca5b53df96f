/*
 * Maps layout resource ids of this module to their generated data binding classes. Two layouts are
 * registered in a static SparseIntArray that maps each resource id to a local constant. The
 * single-view getDataBinder looks up the layout, checks that the view's tag matches the expected
 * layout tag, and then builds the binding. Unknown layouts return null. collectDependencies lists
 * the mappers of the libraries this module uses.
 */
package inrange.features.evveria;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.medlinks.lantedex.R;

import java.util.ArrayList;
import java.util.List;


import app.evveria.binding.EvveRiaSettingsBindingImpl;
import app.evveria.binding.EvveRiaWarningBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_DEVICETRANSMITSETTINGS = 1; // layout/fragment_transmit_settings_0
    private static final int LAYOUT_DEVICETRANSMITWARNING = 2; // layout/fragment_transmit_warning_0

    /**
     * Capacity 2 matches the two entries added in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_IDS.put(R.layout.fragment_transmit_settings, LAYOUT_DEVICETRANSMITSETTINGS);
        INTERNAL_LAYOUT_IDS.put(R.layout.fragment_transmit_warning, LAYOUT_DEVICETRANSMITWARNING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layout_id) {
        // SparseIntArray.get returns 0 for a missing key. Because the local constants start at 1,
        // the test below filters out layouts that are not registered here. For example, a layout
        // from a dependency gives 0 and falls through to return null.
        int localized_layout_id = INTERNAL_LAYOUT_IDS.get(layout_id);
        if (localized_layout_id > 0) {
            // A null tag means the view did not come from a data binding layout, so this throws
            // instead of building a binding.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localized_layout_id) {
                case LAYOUT_DEVICETRANSMITSETTINGS: {
                    // The tag must name the layout exactly, or the mismatch throws an
                    // IllegalArgumentException with the tag that was received.
                    if ("layout/fragment_transmit_settings_0".equals(tag)) {
                        return new EvveRiaSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transmit_settings is invalid. Received: " + tag);
                }
                case LAYOUT_DEVICETRANSMITWARNING: {
                    if ("layout/fragment_transmit_warning_0".equals(tag)) {
                        return new EvveRiaWarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transmit_warning is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added. Together they cover the base adapters and the
        // shared data binding library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new inrange.libraries.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layout_id) {
        // An empty array has no root view whose tag could be read.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layout_id);
        // For a known layout, this only checks that the first view has a tag. Every path still
        // returns null.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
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
