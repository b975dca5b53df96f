/*
 * Builds the view binding for a schedule title row. It inflates item_schedule_reg_title against
 * the parent without attaching it, looks up the mainTitle and subTitle text views, and wraps them
 * together with the root LinearLayout. If either view is absent it throws a NullPointerException
 * naming the missing ID.
 */
package app.schedule2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.MultiRootBinding;

import androidx.viewbinding.ViewBindings;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleBinder extends Lambda implements Function2 {
    public static final TitleBinder instance = new TitleBinder();

    public TitleBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.item_schedule_reg_title, parent, false);
        int resId = R.id.mainTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, resId);
        if (titleView != null) {
            // resId is updated before each lookup so that the error below names the view that was
            // not found. For example, if mainTitle is present but subTitle is missing, the message
            // names subTitle.
            resId = R.id.subTitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, resId);
            if (subtitleView != null) {
                // The root view is cast to LinearLayout, so the layout's root must be a
                // LinearLayout.
                return new MultiRootBinding((LinearLayout) view, titleView, subtitleView, 1);
            }
        }
        // Only reached when a lookup returned null; resId still holds the ID of that lookup.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
