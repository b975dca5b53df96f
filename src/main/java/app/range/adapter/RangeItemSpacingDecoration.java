/*
 * Adds extra spacing around specific positions in a RecyclerView of range items. It reads three
 * dimension offsets from resources through Kotlin Lazy values. The inner providers use the
 * enclosing context, so each dimension is resolved once, on the first getItemOffsets call that
 * needs it. Positions that match no rule keep the offsets RecyclerView passed in.
 */
package app.range.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewUtils;

import com.medlinks.lantedex.R;

public final class RangeItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by the three providers; each reads it when its Lazy first runs.
     */
    public final Context context;
    public final kotlin.Lazy veryBigOffset;
    public final kotlin.Lazy veryLargeOffset;
    public final kotlin.Lazy veryGiantOffset;

    public RangeItemSpacingDecoration(Context context) {
        this.context = context;

        // Kotlin's default lazy runs each provider at most once and caches the boxed int it
        // returns.
        this.veryBigOffset = kotlin.LazyKt.lazy(new VeryBigOffsetProvider());
        this.veryLargeOffset = kotlin.LazyKt.lazy(new VeryLargeOffsetProvider());
        this.veryGiantOffset = kotlin.LazyKt.lazy(new VeryGiantOffsetProvider());
    }

    // Top offset for the first item, bottom offsets for the second and the last
    @Override
    public final void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter there is no item count, so the method returns and leaves outRect
        // untouched.
        if (adapter == null) return;

        // With five items this is 4. With zero items it is -1.
        int lastIndex = adapter.getItemCount() - 1;
        int currentValue = parent.getChildAdapterPosition(view);

        // The branches are checked in order, so a position gets at most one offset. With five
        // items, 0 gets top = very big, 1 gets bottom = very large, 4 gets bottom = very giant,
        // and 2 and 3 get nothing. With two items, position 1 takes the second branch, not the
        // last.
        if (currentValue == 0) {
            outRect.top = ((Number) veryBigOffset.getValue()).intValue();
        } else if (currentValue == 1) {
            // With a single item, position 0 only gets the top offset and never reaches the
            // last-item branch.
            outRect.bottom = ((Number) veryLargeOffset.getValue()).intValue();
        } else if (currentValue == lastIndex) {
            outRect.bottom = ((Number) veryGiantOffset.getValue()).intValue();
        }
    }

    // --- вложенные классы "лямбд" ---

    private final class VeryBigOffsetProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        VeryBigOffsetProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reads context from the enclosing decoration. The value comes back boxed, and
            // getItemOffsets unboxes it through Number.
            return ViewUtils.getDimensionOffset(
                    context,
                    R.dimen.very_big_offset
            );
        }
    }

    private final class VeryLargeOffsetProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        VeryLargeOffsetProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Resolved only when a position-1 item is first laid out.
            return ViewUtils.getDimensionOffset(
                    context,
                    R.dimen.very_large_offset
            );
        }
    }

    private final class VeryGiantOffsetProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        VeryGiantOffsetProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Resolved only when the last position first differs from 0 and 1, for example with
            // three or more items.
            return ViewUtils.getDimensionOffset(
                    context,
                    R.dimen.very_giant_offset
            );
        }
    }
}
