package ui.adapter.delegate;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/**
 * List adapter of the screens: the item delegates draw the items, and a new list is compared
 * with the shown one off the main thread (setItems), so only changed rows are redrawn.
 */
public class ItemListAdapter<T> extends AsyncListDifferDelegationAdapter<T> {

    @SafeVarargs
    public ItemListAdapter(DiffUtil.ItemCallback<T> diffCallback, AdapterDelegate<List<T>>... delegates) {
        super(diffCallback, delegates);
    }

    /** The item shown at position. */
    public final T getItem(int position) {
        return getItems().get(position);
    }
}
