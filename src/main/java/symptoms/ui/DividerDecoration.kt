/*
 * Adds spacing above the first adapter item and below the last one, and draws a full-width divider
 * under each visible child. The drawable and both offsets are resolved lazily from the context on
 * first use.
 */
package symptoms.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.ui2.ViewUtils
import com.medlinks.lantedex.R

class DividerDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * A missing drawable gives null, so onDraw draws nothing.
     */
    private val divider: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.main_divider) }

    private val topOffset: Int by lazy { ViewUtils.getDimensionOffset(context, R.dimen.main_offset) }
    private val bottomOffset: Int by lazy { ViewUtils.getDimensionOffset(context, R.dimen.sizable_offset) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without an adapter, no offsets are set.
        parent.adapter?.run {
            val last = itemCount - 1
            val position = parent.getChildAdapterPosition(view)
            // A list with one item matches both checks and gets both offsets.
            if (position == 0) {
                outRect.top = topOffset
            }
            if (position == last) {
                outRect.bottom = bottomOffset
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = 0
        val right = parent.width

        // No divider is drawn below the last child
        for (i in 0 until (parent.childCount - 1)) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable,
            // or zero without one.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.run {
                setBounds(left, top, right, bottom)
                draw(c)
            }
        }
    }

}
