package app.range.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewUtils;

import com.medlinks.lantedex.R;

public final class RangeItemSpacingDecoration extends RecyclerView.l_2 {

    public final Context context;
    public final zg.h_2 veryBigOffset;
    public final zg.h_2 veryLargeOffset;
    public final zg.h_2 veryGiantOffset;

    public RangeItemSpacingDecoration(Context context) {
        this.context = context;

        this.veryBigOffset = new zg.h_2<>(new VeryBigOffsetProvider());
        this.veryLargeOffset = new zg.h_2<>(new VeryLargeOffsetProvider());
        this.veryGiantOffset = new zg.h_2<>(new VeryGiantOffsetProvider());
    }

    // Top offset for the first item, bottom offsets for the second and the last
    @Override
    public final void d(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.y_2 state
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.e_2 adapter = parent.getAdapter();
        // With no adapter attached there is no item count, so outRect is left untouched.
        if (adapter == null) return;

        // With one item, lastIndex is 0. Position 0 takes the first branch, so no bottom offset is
        // added.
        int lastIndex = adapter.a() - 1;
        int currentValue = RecyclerView.H(view);

        if (currentValue == 0) {
            outRect.top = ((Number) veryBigOffset.getValue()).intValue();
        } else if (currentValue == 1) {
            outRect.bottom = ((Number) veryLargeOffset.getValue()).intValue();
        } else if (currentValue == lastIndex) {
            // Each branch sets only one side, so the other sides of outRect keep the values they
            // arrived with.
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
            return ViewUtils.getDimensionOffset(
                    context,
                    R.dimen.very_giant_offset
            );
        }
    }
}
