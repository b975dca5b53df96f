package paging;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A paging adapter whose items the list reads by position (itemAt: null while a placeholder is
 * shown).
 */
public abstract class PagedAdapter<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    protected PagedAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final T itemAt(int position) {
        return getItem(position);
    }
}
