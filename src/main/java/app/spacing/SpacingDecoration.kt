/*
 * Sets item spacing by adapter view type and draws dividers only after type-2 items.
 * getItemOffsets gives type-1 items the side offset on top and all others a smaller top offset.
 * Each item also gets side insets left and right, and the last item gets a double bottom offset.
 * onDraw walks adjacent pairs of attached children and checks both view types to decide whether a
 * divider goes between them. All dimensions are loaded lazily from resources.
 */
package app.spacing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.ui2.ViewUtils
import com.medlinks.lantedex.R
import androidx.appcompat.content.res.AppCompatResources

class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val dividerDrawable by lazy { AppCompatResources.getDrawable(context, R.drawable.main_divider) }
    private val topOffset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.little_offset) }
    private val bottomOffset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.main_double_offset) }
    private val sideOffset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.main_offset) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // Children being added or removed have no adapter position; returning early leaves the
        // offsets as they were passed in.
        if (position == NO_POSITION) {
            return
        }

        val adapter = parent.adapter
        // With no adapter the top still gets topOffset, but bottom, left and right are left
        // untouched.
        outRect.top = if (adapter != null && adapter.getItemViewType(position) == 1) sideOffset else topOffset

        if (adapter != null) {
            outRect.bottom = if (position == adapter.itemCount - 1) bottomOffset else 0
            outRect.left = sideOffset
            outRect.right = sideOffset
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val start = sideOffset
        val end = parent.width - sideOffset
        val children = parent.childCount
        // The loop stops one child early because each pass reads the next child, so the last
        // attached child never gets a divider. With 5 children, indices 0 to 3 are checked.
        for (index in 0 until children - 1) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            val nextPosition = parent.getChildAdapterPosition(parent.getChildAt(index + 1))
            val adapter = parent.adapter

            // A missing adapter or NO_POSITION gives a null type. A null current type draws
            // nothing, but a null next type is not 1, so the divider is still drawn.
            val viewType = if (adapter != null && position != NO_POSITION) adapter.getItemViewType(position) else null
            val nextViewType = if (adapter != null && nextPosition != NO_POSITION) adapter.getItemViewType(nextPosition) else null

            // A divider follows a type-2 item unless the next item is of type 1
            if (viewType == 2 && nextViewType != 1) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The horizontal bounds are inset by sideOffset on both sides to line up with the
                // item side insets.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (dividerDrawable?.intrinsicHeight ?: 0)

                dividerDrawable?.run {
                    setBounds(start, top, end, bottom)
                    draw(canvas)
                }
            }
        }
    }

}
