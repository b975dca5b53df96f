/*
 * Draws a pill count as a table of ImageView rows, five per row; 7 pills, for example, become a
 * row of 5 and a row of 2. Assigning pills first brings the rows and images in line with the new
 * count, adding or removing only the difference, and then sets every image's drawable. Pills are
 * full except the last, which is a quarter or a half when the data says so, and the one before it,
 * which is a half when both flags are set.
 */
package inrange.libraries.commonui.warfarin

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.view.children
import com.medlinks.lantedex.R
import kotlin.math.ceil
import app.viewdata.PillsViewData

class FlatPillsLayout(context: Context, attrs: AttributeSet?) : TableLayout(context, attrs) {

    /**
     * Sizes are read from resources on first use and then cached. The default pills value does not
     * run the setter, so no pills exist until pills is assigned.
     */
    private val pillSizeLazy = lazy {
        context.resources.getDimension(R.dimen.pill_dimension_in_flat_pill_layout).toInt()
    }
    private val pillMarginLazy = lazy {
        context.resources.getDimension(R.dimen.pill_margin_in_flat_pill_layout).toInt()
    }
    private val pillSizePx: Int get() = pillSizeLazy.value
    private val pillMarginPx: Int get() = pillMarginLazy.value

    var pills: PillsViewData = PillsViewData(0.25f, true)
        set(value) {
            field = value
            val totalPills = value.pillCount
            // Each child is taken to be a TableRow, since only rows are added here. countBef is
            // the number of pill images now shown.
            val countBef = children
                .sumOf { (it as ViewGroup).childCount }
            if (totalPills > countBef) {
                // When growing, row is the index of the last existing row, or -1 when the table is
                // empty. rowCount is the number of rows needed, ceil(count / 5).
                var row = childCount - 1
                val rowCount = ceil(field.pillCount.toFloat() / 5).toInt()
                if (row >= 0) {
                    val lastRow = getChildAt(row) as ViewGroup
                    // The old last row keeps a bottom margin only if rows will now follow it.
                    lastRow.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = if (row < rowCount - 1) {
                            pillMarginPx
                        } else {
                            0
                        }
                    }
                    if (row >= rowCount - 1) {
                        val total = field.pillCount
                    }
                    // This is the fill target for the old last row. Full rows take 5 and the final
                    // row takes the remainder; for example, 7 pills give 5 - (10 - 7) = 2.
                    val pillCount = if (row < rowCount - 1) {
                        5
                    } else {
                        5 - (rowCount * 5 - field.pillCount)
                    }
                    // Pills added here always get a start margin, because the row already holds
                    // its first pill.
                    for (i in lastRow.childCount until pillCount) {
                        addPill(lastRow, pillMarginPx)
                    }
                }
                // Appends rows until rowCount exist. The margin uses the index from before the
                // increment, so every new row except the final one gets a bottom margin. Going
                // from empty to 7 pills, row -1 becomes row 0 with 5 pills and a margin, then row
                // 1 with 2 pills and no margin.
                while (row < rowCount - 1) {
                    val rowMarginBottom = if (row < rowCount - 2) {
                        pillMarginPx
                    } else {
                        0
                    }
                    row += 1

                    val pillCount = if (row < rowCount - 1) {
                        5
                    } else {
                        val total = field.pillCount
                        5 - (rowCount * 5 - total)
                    }

                    val tableRow = TableRow(context)
                    tableRow.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = rowMarginBottom
                    }
                    addView(tableRow)

                    for (i in 0 until pillCount) {
                        // The first pill of a row has no start margin, so rows line up at the
                        // start edge.
                        addPill(tableRow, if (i == 0) 0 else pillMarginPx)
                    }
                }
            } else if (countBef > totalPills) {
                // When shrinking, rows rowCount through row are dropped, and the new last row is
                // trimmed to count % 5, or to 5 when that is 0. Going from 12 pills (5, 5, 2) to
                // 6, the third row goes and the second keeps 1 image. A count of 0 removes every
                // row.
                val row = childCount - 1
                val rowCount = ceil(field.pillCount.toFloat() / 5).toInt()
                removeViews(rowCount, row - rowCount + 1)
                (children.lastOrNull() as ViewGroup?)?.also { child ->
                    val countSubs = totalPills % 5
                    val pillCount = if (countSubs > 0) {
                        countSubs
                    } else {
                        5
                    }
                    child.childCount
                        .takeIf { it > pillCount }
                        ?.also { count ->
                            child.removeViews(pillCount, count - pillCount)
                        }
                }
            }
            (0 until field.pillCount).forEach { i ->
                var row = 1

                while (i >= row * 5) {
                    ++row
                }

                val index = i % 5
                --row

                val child =
                    (this.getChildAt(row) as ViewGroup).getChildAt(index) as ImageView

                // Для каждой таблетки определяется ее тип
                val drawable = when (
                    if (i + 1 == field.pillCount) {
                        // Only the last two positions can differ. With a count of 4 and both flags
                        // set, pills 0 and 1 are full, 2 is a half and 3 is a quarter. For the
                        // last pill, hasQuarter wins over hasHalf.
                        if (field.hasQuarter) {
                            PillType.Quarter
                        } else if (field.hasHalf) {
                            PillType.Half
                        } else {
                            PillType.Full
                        }
                    } else if (i + 1 == field.pillCount - 1 && field.hasHalf && field.hasQuarter) {
                        PillType.Half
                    } else {
                        PillType.Full
                    }
                ) {
                    PillType.Full -> R.drawable.ic_pill
                    PillType.Half -> R.drawable.ic_pill_half
                    PillType.Quarter -> R.drawable.ic_pill_quart
                }
                child.setImageResource(drawable)
            }
        }

    /**
     * viewGroup must be a TableRow. The image is added first so the row supplies
     * TableRow.LayoutParams for the cast to edit, since a detached ImageView has no params.
     */
    private fun addPill(viewGroup: ViewGroup, leftMargin: Int) {
        val imageView = ImageView(context)
        viewGroup.addView(imageView)
        imageView.layoutParams = (imageView.layoutParams as TableRow.LayoutParams).apply {
            width = pillSizePx
            height = pillSizePx
            setMarginStart(leftMargin)
        }
    }
}
