package app.notifications2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * BottomOffsetDecoration
 *
 * 功能：在 RecyclerView 列表最后一个 item 底部添加下边距（bottom offset）
 *
 * 参数：
 *  - context: 用于获取 dimension 资源 main_offset
 *
 * 说明：
 *  - 只有最后一个 item 会被添加底部偏移
 *  - 使用懒加载 mainOffset 延迟计算偏移值
 */
public final class BottomOffsetDecoration extends RecyclerView.ItemDecoration {

    public final Context context;
    public final Lazy mainOffset;

    public BottomOffsetDecoration(Context context) {
        this.context = context;

        // 底部偏移值来自 dimension 资源
        this.mainOffset = LazyKt.lazy(new Function0() {
            @Override
            public Object /*int*/ invoke() {
                // 获取列表底部偏移尺寸资源
                return ViewUtils.getDimensionOffset(
                        BottomOffsetDecoration.this.context,
                        com.medlinks.lantedex.R.dimen.main_offset
                );
            }
        });
    }

    @Override
    public void getItemOffsets(
            Rect outRect,          // 偏移矩形（left, top, right, bottom）
            View view,             // 当前 item 视图
            RecyclerView parent,   // RecyclerView 实例
            RecyclerView.State state    // RecyclerView 状态
    ) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter outRect is left as given. The last position is the item count minus
        // one, so 5 items give 4 and an empty adapter gives -1. Every other item gets 0.
        if (adapter != null) {
            // 最后一个 item 的位置
            int listCount = adapter.getItemCount() - 1;
            // 仅最后一个 item 设置 bottom offset，其余为 0
            outRect.bottom = (parent.getChildAdapterPosition(view) == listCount)
                    ? ((Number) this.mainOffset.getValue()).intValue()
                    : 0;
        }
    }
}
