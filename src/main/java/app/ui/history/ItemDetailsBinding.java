/*
 * Abstract row binding that holds the six views of a history item and the HistoryListData bound to
 * them. The concrete binding implements setViewState and reads viewState in executeBindings. The
 * superclass is told it tracks no observable fields.
 */
package app.ui.history;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import history.HistoryListData;

import inrange.libraries.commonui.warfarin.VolPillsLayout;

public abstract class ItemDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemDetailsBinding(Object obj, View view, TextView titleText, TextView valueText, FlexboxLayout
            tagsLayout, VolPillsLayout pillsLayout, TextView dateText, TextView subtitleText) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.tagsLayout = tagsLayout;
        this.pillsLayout = pillsLayout;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewState(HistoryListData item);

    public final TextView titleText;
    public final TextView valueText;
    public final FlexboxLayout tagsLayout;
    public final VolPillsLayout pillsLayout;
    public final TextView dateText;
    public final TextView subtitleText;

    public HistoryListData viewState;
}
