/*
 * Maps the layout ids of the history screens to their data binding classes. The static table turns
 * a layout id into a type code. getDataBinder checks that the root view's tag names that layout
 * and then builds the matching binding. Unlisted layouts return null, so the mappers listed by
 * collectDependencies can handle them.
 */
package inrange.features.uihistory;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.medlinks.lantedex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.history.HistoryDetailsBinding2;
import app.ui.history.HistoryItemBindingImpl;
import app.ui.history.HistoryListBindingImpl;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Type codes start at 1 because SparseIntArray.get returns 0 for a missing key, and both
     * lookups treat 0 or less as an unknown layout.
     */
    public static final SparseIntArray layoutIdToViewType;

    static {
        SparseIntArray sparseIntArray0 = new SparseIntArray(3);
        layoutIdToViewType = sparseIntArray0;
        sparseIntArray0.put(R.layout.fragment_history_details, 1);
        sparseIntArray0.put(R.layout.fragment_history_list, 2);
        sparseIntArray0.put(R.layout.item_history, 3);
    }

    @Override  // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent0, View view0, int v) {
        // Example: R.layout.item_history gives 3, so the tag must equal layout/item_history_0. An
        // unlisted layout gives 0 and falls through to null.
        int v1 = DataBinderMapperImpl.layoutIdToViewType.get(v);
        if(v1 > 0) {
            Object object0 = view0.getTag();
            // For a layout this mapper knows, a missing tag throws instead of returning null.
            if(object0 == null) {
                throw new RuntimeException("view must have a tag");
            }
            if(v1 == 1) {
                if(!"layout/fragment_history_details_0".equals(object0)) {
                    throw new IllegalArgumentException("The tag for fragment_history_details is invalid. Received: " + object0);
                }
                return new HistoryDetailsBinding2(dataBindingComponent0, view0);
            }
            if(v1 == 2) {
                if(!"layout/fragment_history_list_0".equals(object0)) {
                    throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + object0);
                }
                return new HistoryListBindingImpl(dataBindingComponent0, view0);
            }
            if(v1 == 3) {
                if(!"layout/item_history_0".equals(object0)) {
                    throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + object0);
                }
                return new HistoryItemBindingImpl(dataBindingComponent0, view0);
            }
        }
        return null;
    }

    @Override  // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent0, View[] arr_view, int v) {
        // The multi-root form fails only for a known layout whose first view has no tag. None of
        // these layouts has a multi-root binding, so every other case returns null.
        if(arr_view.length == 0 || DataBinderMapperImpl.layoutIdToViewType.get(v) <= 0 || arr_view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override  // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Listing the dependency modules' mappers lets the merged mapper resolve layouts from
        // those modules as well.
        ArrayList<DataBinderMapper> arrayList0 = new ArrayList<>(3);
        arrayList0.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList0.add(new inrange.features.base_symptoms_list.DataBinderMapperImpl());
        arrayList0.add(new inrange.libraries.databinding.DataBinderMapperImpl());
        return arrayList0;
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
