/*
 * Feeds a RecyclerView with symptom rows. ListAdapter diffs each submitted list with diffCallback,
 * treating rows with the same symptomId as one item and rebinding it whenever any part of its
 * state changed. Holders are built from the item layout in onCreateViewHolder, which also sets one
 * click listener per holder, and onBindViewHolder copies the checked flag and the text into the
 * row.
 */
package symptoms.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.medlinks.lantedex.R;

import app.databinding.MultiRootBinding;

import kotlin.jvm.functions.Function1;

import app.symptoms.state.SymptomState;

import kotlin.Unit;

import app.ui.listeners.ClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.inrange.symptoms.SymptomsListFragment;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;

public final class SymptomAdapter extends ListAdapter {
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        // Same contents: the whole state is equal
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            SymptomState symptomState = (SymptomState) obj;
            SymptomState symptomState2 = (SymptomState) obj2;
            Intrinsics.checkNotNullParameter(symptomState, "oldItem");
            Intrinsics.checkNotNullParameter(symptomState2, "newItem");
            return Intrinsics.areEqual(symptomState, symptomState2);

        }

        // Same item: the symptom ids match
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            SymptomState symptomState = (SymptomState) obj;
            SymptomState symptomState2 = (SymptomState) obj2;
            Intrinsics.checkNotNullParameter(symptomState, "oldItem");
            Intrinsics.checkNotNullParameter(symptomState2, "newItem");
            return symptomState.symptomId == symptomState2.symptomId;

        }
    };
    public final Function1<Long, Unit> onSymptomClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SymptomViewHolder symptomViewHolder = (SymptomViewHolder) holder;
        // Item at this position in the differ's current list
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        SymptomState symptomState = (SymptomState) item;
        MultiRootBinding multiRootBinding = symptomViewHolder.binding;
        ((ImageView) multiRootBinding.secondaryView).setSelected(symptomState.checked);
        multiRootBinding.primaryView.setText(symptomState.text);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_symptom, recyclerView, false);
        // viewId tracks the last lookup, so the exception below names whichever view was missing
        // first: without the image the message names symptomImg, and without the title it names
        // symptomTitle.
        int viewId = R.id.symptomImg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imageView != null) {
            viewId = R.id.symptomTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                // The layout's root must be a FrameLayout, or this cast throws.
                final SymptomViewHolder symptomViewHolder = new SymptomViewHolder(new MultiRootBinding((FrameLayout) inflate, imageView, textView));
                // The listener is attached once per holder here rather than on every bind, and it
                // receives both the adapter and the holder.
                symptomViewHolder.itemView.setOnClickListener(new ClickListener(2, this, symptomViewHolder));
                return symptomViewHolder;
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    public SymptomAdapter(SymptomsListFragment.SymptomClickHandler symptomClickHandler) {
        // Every adapter instance shares the single static diff callback.
        super(diffCallback);
        this.onSymptomClick = symptomClickHandler;
    }

    public static final class SymptomViewHolder extends RecyclerView.ViewHolder {
        public final MultiRootBinding binding;

        public SymptomViewHolder(MultiRootBinding multiRootBinding) {
            // The binding's root becomes itemView, the view that RecyclerView positions and
            // recycles.
            super((FrameLayout) multiRootBinding.root);
            this.binding = multiRootBinding;
        }
    }
}
