/*
 * Sets spacing around each row of a RecyclerView backed by an AsyncListDifferDelegationAdapter,
 * choosing offsets by the state class of the item at that position, and paints a divider under
 * item-state rows. getItemOffsets looks up the row's item in the adapter's list and maps its type
 * to left, top, right and bottom insets. onDraw walks the attached children and draws the divider
 * just past each item row's bottom gap. Both share dimension and drawable values resolved lazily
 * from the given Context on first use.
 */
package app.foods.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ViewUtils
import com.medlinks.lantedex.R
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as ItemListAdapter
import cyrarel.state.CyraRelEmptyState
import cyrarel.state.CyraRelErrorState
import cyrarel.state.CyraRelIdleState
import cyrarel.state.CyraRelItemState
import cyrarel.state.CyraRelSearchState
import cyrarel.state.CyraRelSubtitleState
import androidx.appcompat.content.res.AppCompatResources

class SpacingItemDecoration(
    private val context: Context,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views without a bound adapter position report -1 and get no offsets set here.
        val position = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return
        val layoutManager = parent.adapter ?: return

        // Only the final adapter position matches, so the last item row gets largeOffset below it
        // instead of smallOffset.
        val isLast = layoutManager.itemCount - 1 == position

        val itemListAdapter = parent.adapter as? ItemListAdapter<*>
        val items = itemListAdapter?.items
        val item = items?.get(position)

        // Any other type, or a null item when the adapter is not the delegation adapter, falls to
        // the empty else branch and keeps zero offsets.
        when (item) {
            is CyraRelEmptyState -> with(outRect) {
                set(mainOffset, mainOffset, mainOffset, 0)
            }
            is CyraRelSearchState -> with(outRect) {
                set(mainOffset, mainOffset, mainOffset, 0)
            }
            is CyraRelIdleState -> with(outRect) {
                set(mainOffset, middleOffset, mainOffset, 0)
            }
            is CyraRelSubtitleState -> with(outRect) {
                set(mainOffset, largeOffset, mainOffset, verySmallOffset)
            }
            is CyraRelItemState -> with(outRect) {
                set(mainOffset, smallOffset, mainOffset, if (isLast) largeOffset else smallOffset)
            }
            is CyraRelErrorState -> with(outRect) {
                set(veryHugeOffset, mainOffset, veryHugeOffset, mainOffset)
            }
            else -> {}
        }
    }

    // Draws the divider below each item row.
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val padding = mainOffset
        val right = parent.width

        (0 until parent.childCount).forEach { index ->
            val view = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(view)

            val itemListAdapter = parent.adapter as? ItemListAdapter<*>
            val items = itemListAdapter?.items

            if (position != -1) {
                val item = items?.get(position)

                if (item is CyraRelItemState) {
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    // With a view bottom of 100, no margin and smallOffset 8, the divider's top is
                    // at 108, past the smallOffset gap.
                    val top = view.bottom + smallOffset + params.bottomMargin
                    // A null drawable gives zero height, and the draw below is skipped as well.
                    val bottom = top + (mainDivider?.intrinsicHeight ?: 0)

                    mainDivider?.let {
                        // Inset on the left by mainOffset but running to the full parent width on
                        // the right.
                        it.setBounds(padding, top, right, bottom)
                        it.draw(canvas)
                    }
                }
            }
        }
    }

    /**
     * May resolve to null, in which case onDraw draws nothing.
     */
    private val mainDivider by lazy { AppCompatResources.getDrawable(context, R.drawable.main_divider) }

    private val verySmallOffset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.very_small_offset) }
    private val smallOffset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.small_offset) }
    private val middleOffset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.middle_offset) }
    /**
     * Horizontal inset for every state except errors, and the divider's left edge.
     */
    private val mainOffset by lazy {
        ViewUtils.getDimensionOffset(
            context,
            R.dimen.main_offset
        )
    }

    private val largeOffset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.large_offset) }
    /**
     * Side inset used only by error rows, which narrows them more than other content.
     */
    private val veryHugeOffset by lazy { ViewUtils.getDimensionOffset(context, R.dimen.very_huge_offset) }

}
