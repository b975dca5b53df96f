package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_search: the layout is the search field itself. search and searchInput are that
 * same view under the names its users read.
 */
public final class SearchItemBinding implements ViewBinding {
    public final EditText rootView;
    public final EditText search;
    public final EditText searchInput;

    public SearchItemBinding(EditText rootView, EditText search) {
        this.rootView = rootView;
        this.search = search;
        this.searchInput = search;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
