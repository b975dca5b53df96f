package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.medlinks.lantedex.R;

/** The month header row of the history list (item_history_title): the title is the whole row. */
public final class HistoryTitleBinding implements ViewBinding {
    public final TextView title;

    public HistoryTitleBinding(TextView title) {
        this.title = title;
    }

    @Override
    public TextView getRoot() {
        return title;
    }

    public static HistoryTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new HistoryTitleBinding((TextView) inflater.inflate(R.layout.item_history_title, parent, false));
    }
}
