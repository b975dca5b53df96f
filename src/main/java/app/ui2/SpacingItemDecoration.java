/*
 * Adds vertical padding at the ends of a RecyclerView list: the first item gets the main offset
 * dimension above it and the last item gets it below. The offset is resolved from resources lazily
 * on first use and then cached, so the lookup happens once per decoration.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final Lazy lazyOffset;

    public SpacingItemDecoration(Context context) {
        this.context = context;
        final class OffsetProvider extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ViewUtils.getDimensionOffset(SpacingItemDecoration.this.context, com.medlinks.lantedex.R.dimen.main_offset);
            }

            public OffsetProvider() {
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, so the pixel offset is computed at most once.
        this.lazyOffset = kotlin.LazyKt.lazy(new OffsetProvider());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an attached adapter no offsets are set.
        if (adapter != null) {
            int lastPosition = adapter.getItemCount() - 1;
            int position = parent.getChildAdapterPosition(view);
            Lazy lazy = this.lazyOffset;
            // Only the first item gets space above and the last item space below
            if (position == 0) {
                outRect.top = ((Number) lazy.getValue()).intValue();
            }
            // With a single item, position 0 is also lastPosition, so that item gets both offsets;
            // with 5 items, lastPosition is 4.
            if (position == lastPosition) {
                outRect.bottom = ((Number) lazy.getValue()).intValue();
            }
        }
    }
}
