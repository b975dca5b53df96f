/*
 * Inflates the title row layout item_diagnosis_reg_title and wraps it in a MultiRootBinding once
 * its description and title text views are found. If either is missing, it throws a
 * NullPointerException naming that view's resource.
 */
package decoration;

import app.databinding.MultiRootBinding;
import app.dialogs.AppUiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleItemBindingFactory extends Lambda implements Function2 {
    public static final TitleItemBindingFactory INSTANCE = new TitleItemBindingFactory();

    public TitleItemBindingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false, so the adapter adds the row itself; parent only supplies the
        // layout params.
        View view = inflater.inflate(R.layout.item_diagnosis_reg_title, parent, false);
        // Holds the id under search so the exception names whichever lookup failed first;
        // mainDescription is checked before mainTitle.
        int viewId = R.id.mainDescription;
        TextView mainDescription = (TextView) AppUiUtils.findViewByIdRecursive(view, R.id.mainDescription);
        if (mainDescription != null) {
            viewId = R.id.mainTitle;
            TextView mainTitle = (TextView) AppUiUtils.findViewByIdRecursive(view, R.id.mainTitle);
            if (mainTitle != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                return new MultiRootBinding((LinearLayout) view, mainDescription, mainTitle, 0);
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
