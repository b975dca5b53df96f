/*
 * Abstract data-binding class for the history list layout. It keeps the retry and clear buttons,
 * the list, the empty-state image and text, the content group, the checkbox and the count text as
 * public fields. Its inflate method hands the layout to DataBindingUtil, which must return a
 * subclass of this class.
 */
package app.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import inrange.features.uihistory.list.HistoryListViewModel;

public abstract class HistoryListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public HistoryListViewModel viewModel;
    public final MaterialButton retryButton;
    public final Group contentGroup;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final RecyclerView historyList;
    public final CheckBox selectCheckBox;
    public final MaterialButton clearButton;
    public final TextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    public HistoryListBinding(Object obj, View view, MaterialButton retryButton, Group contentGroup, ImageView emptyImage, TextView emptyText, RecyclerView
            historyList, CheckBox selectCheckBox, MaterialButton clearButton, TextView countText) {
        // Two observed fields: the implementation registers the view model's isInrMode and isEmpty
        // LiveData in slots 0 and 1.
        super(obj, view, 2);
        this.retryButton = retryButton;
        this.contentGroup = contentGroup;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.historyList = historyList;
        this.selectCheckBox = selectCheckBox;
        this.clearButton = clearButton;
        this.countText = countText;
    }

    public abstract void setViewModel(HistoryListViewModel historyListViewModel);

    public static HistoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_history_list, parent, attachToParent);
    }
}
