/*
 * Adds main_offset spacing below and on both sides of every item in a RecyclerView. The top is
 * left at zero, so neighbouring items are separated by a single offset.
 */
package app.ui.symptoms;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.medlinks.lantedex.R;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The dimension is looked up again on every call rather than cached.
        final int offset = view.getContext().getResources().getDimensionPixelOffset(R.dimen.main_offset);
        outRect.bottom = offset;
        outRect.left = offset;
        outRect.right = offset;
    }
}
