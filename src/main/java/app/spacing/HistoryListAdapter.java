/*
 * Shows a paged list of history entries as two kinds of rows: date title rows and data rows.
 * getItemViewType sends title entries to type 1 and all other entries to type 2,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Each data row
 * shows a list of state values as coloured text tags inside tagsLayout, and the child views are
 * reused across binds. The diff callback decides when a row is the same entry and when it must be
 * rebound. Item rows get a debounced click listener that holds the adapter and the holder.
 */
package app.spacing;

import androidx.core.view.ViewGroupKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.callbacks.PillTypeMapper;

import app.dialogs.AppUiUtils;

import app.history2.HistoryState;

import dagger.hilt.internal.Preconditions;

import app.ui.history.ItemDetailsBinding;

import app.ui.listeners.ClickListener;

import bindings.HistoryTitleBinding;


import kotlin.collections.CollectionsKt;

import com.medlinks.lantedex.R;

import kotlin.NoWhenBranchMatchedException;

import history.HistoryListData;
import history.HistoryListEntry;
import history.HistoryListTitle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import paging.PagedAdapter;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

/**
 * @see history.HistoryListData
 */
public final class HistoryListAdapter extends PagedAdapter<HistoryListEntry, RecyclerView.ViewHolder> {
    /**
     * areItemsTheSame uses isSameAs to match an old row to a new one, and areContentsTheSame uses
     * equals to decide whether that matched row needs rebinding. Both casts assume every element
     * is a HistoryListEntry.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldObj, Object newObj) {
            HistoryListEntry oldItem = (HistoryListEntry) oldObj;
            HistoryListEntry newItem = (HistoryListEntry) newObj;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObj, Object newObj) {
            HistoryListEntry oldItem = (HistoryListEntry) oldObj;
            HistoryListEntry newItem = (HistoryListEntry) newObj;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.isSameAs(newItem);
        }
    };

    public final Function1<LocalDate, kotlin.Unit> onDateSelected;

    public HistoryListAdapter(Function1<LocalDate, kotlin.Unit> onDateSelected) {
        // Passing the callback to PagedAdapter makes list updates diff with the rules above
        // instead of rebinding every row.
        super(DIFF_CALLBACK);
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryListEntry item = itemAt(position);
        if (item instanceof HistoryListTitle) {
            // A holder of the wrong type is left as it is. getItemViewType and onCreateViewHolder
            // normally pair title entries with SummaryViewHolder.
            SummaryViewHolder vh = holder instanceof SummaryViewHolder ? (SummaryViewHolder) holder : null;
            if (vh != null) {
                HistoryListTitle state = (HistoryListTitle) item;
                Intrinsics.checkNotNullParameter(state, "state");

                vh.binding.title.setText(state.date);
            }
        } else if (item instanceof HistoryListData) {
            ItemViewHolder vh = (holder instanceof ItemViewHolder) ? (ItemViewHolder) holder : null;
            if (vh != null) {
                HistoryListData state = (HistoryListData) item;
                Intrinsics.checkNotNullParameter(state, "state");

                ItemDetailsBinding binding = vh.binding;
                // The data-binding layout fills the row's fields from the whole entry. Only the
                // tag views below are filled by hand.
                binding.setViewState(state);

                ViewGroup tagsLayout = binding.tagsLayout;

                List<HistoryState> inr = state.inr;
                if (inr != null) {
                    // Views in tagsLayout survive recycling, so the count is adjusted instead of
                    // rebuilt. With 4 views and 2 values, removeViews(2, 2) drops the last two.
                    // With 1 view and 3 values, two new views are appended.
                    int tagsCount = tagsLayout.getChildCount();
                    int inrCount = inr.size();

                    // Keep exactly one tag view per INR value
                    if (tagsCount > inrCount) {
                        tagsLayout.removeViews(inrCount, tagsCount - inrCount);
                    } else if (tagsCount < inrCount) {
                        int viewsToAdd = inrCount - tagsCount;

                        for (int i = 0; i < viewsToAdd; i++) {
                            tagsLayout.addView(vh.createBodyTextView());
                        }
                    }

                    Iterable<HistoryState> states = inr;
                    // The children are read after the resize, so there are as many views as
                    // values.
                    Iterable views = (Iterable) Preconditions.checkNotNull(SequencesKt.toList(ViewGroupKt.getChildren(tagsLayout)));
                    Iterator<HistoryState> stateIterator = states.iterator();
                    Iterator viewIterator = views.iterator();
                    // The capacity is the smaller of the two sizes. collectionSizeOrDefault uses
                    // 10 when an argument is not a Collection.
                    ArrayList<kotlin.Unit> results = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(states, 10), CollectionsKt.collectionSizeOrDefault(views, 10)));
                    // Values and views are paired by position, and the loop stops at the shorter
                    // side. After the resize both sides have the same length.
                    while (stateIterator.hasNext() && viewIterator.hasNext()) {
                        HistoryState s = stateIterator.next();
                        View view = (View) viewIterator.next();
                        kotlin.Unit result;
                        if (view instanceof TextView) {
                            TextView tagView = (TextView) view;

                            // The decimal point becomes a comma, so 2.5 shows as "2,5". This
                            // matches the "12,3" sample the holder uses to size the tag area.
                            String value = StringsKt.replace(String.valueOf(s.value), ".", ",", false);
                            int color;
                            // Ordinals 0, 1 and 2 select the calm, warning and danger colours. Any
                            // other ordinal throws NoWhenBranchMatchedException.
                            switch (PillTypeMapper.ordinal(s.state)) {
                                case 0:
                                    color = vh.calmColor;
                                    break;
                                case 1:
                                    color = vh.warningColor;
                                    break;
                                case 2:
                                    color = vh.dangerColor;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }

                            tagView.setText(value);
                            tagView.setTextColor(color);
                            result = kotlin.Unit.INSTANCE;
                        } else {
                            result = null;
                        }
                        results.add(result);
                    }
                } else {
                    // A null list removes every tag, so a recycled row does not show values from
                    // its previous entry.
                    tagsLayout.removeAllViews();
                }
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder relies on these two numbers: 1 builds a SummaryViewHolder and any
        // other value builds an ItemViewHolder.
        return (itemAt(position) instanceof HistoryListTitle) ? /* Summary */ 1 : /* Item */ 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            HistoryTitleBinding binding = HistoryTitleBinding.inflate(inflater, parent);
            return new SummaryViewHolder(binding);
        } else {
            // attachToParent is false because RecyclerView attaches row views itself.
            ItemDetailsBinding binding = (ItemDetailsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_history, parent, false, (androidx.databinding.DataBindingComponent) null);
            final ItemViewHolder holder = new ItemViewHolder(binding);
            // The listener is installed once per holder at creation, not on each bind. It receives
            // both the adapter and this holder.
            app.bluetooth2.ConnectionUtils.setDebouncedClickListener(holder.itemView, new ClickListener(3, this, holder));
            return holder;
        }
    }

    /**
     * Holds a date title row. Its item view is the title view of the binding.
     */
    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {

        public final HistoryTitleBinding binding;

        public SummaryViewHolder(HistoryTitleBinding binding) {
            super(binding.title);
            this.binding = binding;
        }
    }

    /**
     * Holds a data row. It is an inner class, so each holder keeps a reference to its adapter. The
     * three tag colours are resolved once per holder rather than on each bind.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemDetailsBinding binding;
        public final int calmColor;
        public final int warningColor;
        public final int dangerColor;

        public ItemViewHolder(ItemDetailsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Theme attributes are resolved against the row's context, so the colours follow that
            // context's theme.
            calmColor = AppUiUtils.resolveAttrData(R.attr.calmColor, binding.getRoot().getContext(), null);
            warningColor = AppUiUtils.resolveAttrData(R.attr.warningColor, binding.getRoot().getContext(), null);
            dangerColor = AppUiUtils.resolveAttrData(R.attr.dangerColor, binding.getRoot().getContext(), null);

            // Room for two values side by side
            int pointWidth = (int) createBodyTextView().getPaint().measureText("12,3");
            ViewGroup.LayoutParams params = binding.tagsLayout.getLayoutParams();
            // The width is twice the measured width of "12,3" plus main_offset. For example, a 40
            // px sample and an 8 px offset give 88 px.
            params.width = pointWidth * 2 + binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.main_offset);
            binding.tagsLayout.setLayoutParams(params);
        }


        public final TextView createBodyTextView() {
            // Each call inflates a new TextView from item_body_1_bold that is not attached to
            // anything. The caller must add it to a parent.
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_body_1_bold, null, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            return (TextView) view;
        }
    }
}
