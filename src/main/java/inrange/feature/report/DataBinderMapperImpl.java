/*
 * Maps the report module's two data-binding layouts to their generated binding classes. A layout
 * id is looked up in INTERNAL_LAYOUT_ID_LOOKUP to get a small index. The root view's tag is then
 * compared with the expected layout tag before the matching Impl is built, and unknown layouts
 * yield null. collectDependencies lists further mappers so that layouts from other modules can
 * also be resolved.
 */
package inrange.feature.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.medlinks.lantedex.R;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportCreateBindingImpl;
import app.report.ReportSendBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray returns 0 for missing keys. That is why indexes start at 1, and 0 means the
     * layout does not belong to this module.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_create, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_send, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_report_send gives 2, while any other id gives 0 and falls
        // through to return null.
        int indexStartView = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (indexStartView > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is an error, not a null result.
            if (tag != null) {
                if (indexStartView == 1) {
                    if ("layout/fragment_report_create_0".equals(tag)) {
                        return new ReportCreateBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_report_create is invalid. Received: " + tag);
                } else if (indexStartView == 2) {
                    if ("layout/fragment_report_send_0".equals(tag)) {
                        return new ReportSendBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_report_send is invalid. Received: " + tag);
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // For multi-root inflation, empty arrays, foreign layouts and tagged first views all
        // return null. Only an untagged first view of a known layout throws.
        if (viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(2);
        // The dependencies are the data-binding base adapters mapper and the shared libraries
        // module's mapper.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new inrange.libraries.databinding.DataBinderMapperImpl());
        return arrayList;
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
