/*
 * Draws the main divider drawable under list children, spanning the full list width and placed
 * below each child's bottom margin at the drawable's intrinsic height.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.medlinks.lantedex.R
import androidx.appcompat.content.res.AppCompatResources as DrawableUtils

class ListDividerDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once, on first draw; if it is null, the apply block is skipped and nothing is drawn.
     */
    private val divider by lazy {
        DrawableUtils.getDrawable(context, R.drawable.main_divider)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = 0
        val right = parent.width
        // Only attached children are counted, so first and last mean the views now laid out, not
        // adapter positions.
        for (i in 1 until parent.childCount - 1) { // the first and the last child get no divider
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.apply {
                setBounds(left, top, right, bottom)
                draw(c)
            }
        }
    }

}
