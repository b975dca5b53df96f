/*
 * Data-binding mapper that handles one layout, activity_lock, and builds an ActivityLockBinding
 * for it from a single root view. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a local
 * number, and 0 means the layout is not handled here. For a known layout the view's tag must be
 * present and must equal "layout/activity_lock_0" before a binding is built. collectDependencies
 * adds the base-adapters mapper and the mapper from inrange.libraries.databinding, so the
 * framework can consult those as well.
 */
package inrange.libraries.notifications;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.medlinks.lantedex.R;

import java.util.ArrayList;
import java.util.List;

import lockscreen.ActivityLockBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // The value 1 is the local number that getDataBinder switches on; any value above 0 marks
        // a handled layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any id other than activity_lock reads as 0 and falls through to null without touching
        // the tag.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // A tag that names any other layout, or is not a String, throws
                // IllegalArgumentException instead of producing a binding.
                if (!"layout/activity_lock_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
                }
                return new ActivityLockBinding(bindingComponent, view);
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new inrange.libraries.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The array form only checks the first view's tag and returns null for every layout id,
        // activity_lock included.
        if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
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
