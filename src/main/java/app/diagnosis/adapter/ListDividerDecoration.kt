/*
 * Draws a divider drawable across the full RecyclerView width beneath each visible child except
 * the last, placed just below the child's bottom margin.
 */
package app.diagnosis.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.medlinks.lantedex.R
import androidx.appcompat.content.res.AppCompatResources

class ListDividerDecoration(private val context: Context): RecyclerView.ItemDecoration() {

    private val divider: Drawable? by lazy {
        AppCompatResources.getDrawable(context, R.drawable.main_divider)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = 0
        val right = parent.width

        // childCount - 1 skips the last visible child, so nothing is drawn when there are zero or
        // one children.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin

            // With no drawable the height falls back to 0 and the let below draws nothing.
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.let { divider ->
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }

        }
    }
}
