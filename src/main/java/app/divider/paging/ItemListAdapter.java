package app.divider.paging;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter fed page by page (submitData): the search results come from a PagingSource, and a
 * new page is compared with the shown items off the main thread, so only changed rows are redrawn.
 */
public abstract class ItemListAdapter<T> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {

    protected ItemListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
