/*
 * Adds spacing around the items of a RecyclerView list and draws a divider drawable under its
 * children. getItemOffsets gives every item the same left and right inset. It picks each item's
 * top gap from whether the item, or the one before it, is an ArticleTitle, and pads the bottom of
 * the last item. onDraw paints the divider below non-title children. Both methods read the items
 * only when the adapter is an ItemListAdapter; with any other adapter, no item counts as a title.
 * The dimensions and the drawable load lazily on first use, through small provider function
 * objects that hold the context.
 */
package app.article

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ViewUtils
import androidx.appcompat.content.res.AppCompatResources
import article.ArticleTitle
import com.medlinks.lantedex.R
import ui.adapter.delegate.ItemListAdapter

class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mainOffset by lazy(MainOffsetProvider(context))

    private val mainHalfOffset by lazy(MainHalfOffsetProvider(context))

    private val smallOffset by lazy(SmallOffsetProvider(context))

    private val dividerDrawable by lazy(DividerDrawableProvider(context))

    private val sideSpacing: Int by lazy(MiddleOffsetProvider(context))

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view that has no adapter position yet gets no offsets set here.
        if (position == -1) {
            return
        }

        val items = (parent.adapter as? ItemListAdapter<*>)?.items

        val currentViewType = items?.get(position)
        val previousViewType =
            if (position > 0) items?.get(position - 1)
            else null

        val isTitle = currentViewType is ArticleTitle
        val previousIsTitle = previousViewType is ArticleTitle

        // Without an adapter the method returns before touching outRect, so no offsets are set.
        val itemCount = parent.adapter?.itemCount ?: return
        val isLastIndex = itemCount - 1 == position
        // For the items [title, article, article], position 0 gets mainHalfOffset, position 1
        // follows a title and gets smallOffset, and position 2 gets mainOffset. Any title, at any
        // position, gets mainHalfOffset.
        outRect.top =
            when {
                position == 0 || isTitle -> mainHalfOffset
                previousIsTitle -> smallOffset
                else -> mainOffset
            }
        outRect.left = sideSpacing
        outRect.right = sideSpacing

        // Only the last item gets bottom padding, so the end of the list keeps a sideSpacing gap.
        outRect.bottom = if (isLastIndex) sideSpacing else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = sideSpacing
        val right = parent.width - sideSpacing
        val childCount = parent.childCount
        val items = (parent.adapter as? ItemListAdapter<*>)?.items

        val lastIndex = childCount - 1
        // Stopping before lastIndex skips the last attached child, so no divider is drawn below
        // it. With zero or one child the loop does not run.
        for (i in 0 until lastIndex) {
            val child = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            if (childAdapterPosition == -1) {
                continue
            }

            val currentViewType = items?.get(childAdapterPosition)
            val isTitle = currentViewType is ArticleTitle
            if (isTitle) {
                continue
            }

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts at the child's bottom edge plus its bottom margin and is as tall
            // as the drawable's intrinsic height. If the drawable is null, its height counts as 0
            // and the safe calls below draw nothing.
            val top = child.bottom + params.bottomMargin
            val bottom = top + (dividerDrawable?.intrinsicHeight ?: 0)
            dividerDrawable?.setBounds(left, top, right, bottom)
            dividerDrawable?.draw(c)
        }
    }

    /**
     * Backs the lazy dividerDrawable, so the drawable is loaded once on first use.
     */
    private class DividerDrawableProvider(
        private val context: Context,
    ) : () -> android.graphics.drawable.Drawable? {

        override fun invoke(): android.graphics.drawable.Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.main_divider)
        }
    }

    private class MainOffsetProvider(
        private val context: Context,
    ) : () -> Int {

        override fun invoke(): Int {
            return ViewUtils.getDimensionOffset(context, R.dimen.main_offset)
        }
    }

    /**
     * This value serves as sideSpacing, which sets the left and right insets, the last item's
     * bottom padding and the horizontal span of the divider.
     */
    private class MiddleOffsetProvider(
        private val context: Context,
    ) : () -> Int {

        override fun invoke(): Int {
            return ViewUtils.getDimensionOffset(context, R.dimen.middle_offset)
        }
    }

    private class SmallOffsetProvider(
        private val context: Context,
    ) : () -> Int {

        override fun invoke(): Int {
            return ViewUtils.getDimensionOffset(context, R.dimen.very_little_offset)
        }
    }

    private class MainHalfOffsetProvider(
        private val context: Context,
    ) : () -> Int {

        override fun invoke(): Int {
            return ViewUtils.getDimensionOffset(context, R.dimen.main_with_half_offset)
        }
    }
}
