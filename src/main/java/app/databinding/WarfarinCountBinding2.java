/*
 * Declares the views of one warfarin day row (two images, a title, the pills layout and two detail
 * texts) and a RegScheduleDayState slot that a concrete binding fills through setState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.compat.summary.RegScheduleDayState;
import inrange.libraries.commonui.warfarin.VolPillsLayout;

public abstract class WarfarinCountBinding2 extends ViewDataBinding {
    public static final int viewIdDefault;
    public final TextView firstDetailText;
    public final ImageView firstImage;
    public RegScheduleDayState state;
    public final TextView titleText;
    public final VolPillsLayout pillsLayout;
    public final TextView secondDetailText;
    public final ImageView secondImage;

    public WarfarinCountBinding2(Object dataBindingIndex, View root, ImageView firstImage,
    TextView titleText, VolPillsLayout pillsLayout, ImageView secondImage, TextView firstDetailText,
    TextView secondDetailText) {
        // The 0 reserves no observable fields: the state is a plain object, so redraws happen only
        // when setState is called.
        super(dataBindingIndex, root, 0);
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.pillsLayout = pillsLayout;
        this.secondImage = secondImage;
        this.firstDetailText = firstDetailText;
        this.secondDetailText = secondDetailText;
    }

    /**
     * Implementations store the state and request a rebind.
     */
    public abstract void setState(RegScheduleDayState state);

    static {
        viewIdDefault = 0;
    }
}
