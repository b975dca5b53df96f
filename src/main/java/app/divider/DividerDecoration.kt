/*
 * Gives every item in a RecyclerView a divider and pads the ends of the list by a single offset.
 * getItemOffsets adds that offset above the first adapter position and below the last. onDraw
 * paints the divider under each attached child, from the offset to the parent's right edge. The
 * drawable and the offset are loaded lazily on first use.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ViewUtils
import com.medlinks.lantedex.R
import androidx.appcompat.content.res.AppCompatResources

class DividerDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val dividerDrawable by lazy { AppCompatResources.getDrawable(context, R.drawable.main_divider) }
    private val offset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.main_offset) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (adapter != null) {
            val itemCount = adapter.itemCount
            val position = parent.getChildAdapterPosition(view)
            // A list with one item gets the offset both above and below it, because position 0 is
            // also itemCount - 1.
            outRect.bottom = if (position == itemCount - 1) offset else 0
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) offset else 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val start = offset
        val end = parent.width
        val children = parent.childCount
        for (index in 0 until children) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // The divider starts just under the child's bottom margin; a null drawable gives zero
            // height and nothing is drawn.
            val bottom = top + (dividerDrawable?.intrinsicHeight ?: 0)

            dividerDrawable?.run {
                setBounds(start, top, end, bottom)
                draw(canvas)
            }
        }
    }
}
