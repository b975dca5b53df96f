/*
 * Lays out a pill count as ImageViews arranged by a ConstraintLayout Flow helper. Assigning pills
 * reapplies the flow's wrap, gap and style settings, adds or removes images at the end until the
 * tracked list matches the count, and then sets each image's drawable. Each image is added both to
 * the parent ConstraintLayout and to the flow's references, so this helper must already have a
 * ViewGroup parent when pills is set.
 */
package inrange.libraries.commonui.warfarin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import com.medlinks.lantedex.R
import app.viewdata.PillsViewData

class VolPillsLayout (context: Context, attrs: AttributeSet?) : Flow(context, attrs) {

    /**
     * Read only when images are created, so a new value affects only images added after the
     * change.
     */
    var pillSizePx =
        context.resources.getDimensionPixelSize(R.dimen.pill_dimension_in_pill_layout)
    private val pillMarginLazy = lazy {
        context.resources.getDimension(R.dimen.pill_margin_in_pill_layout).toInt()
    }
    private val pillMarginPx: Int get() = pillMarginLazy.value

    /**
     * Holds the images in display order, so index i in this list is pill i.
     */
    private val viewsLazy = lazy { arrayListOf<ImageView>() }
    private val views: ArrayList<ImageView> by viewsLazy

    private var _needAlignToStart = true

    /**
     * Read only when pills is assigned, and true sets the flow's horizontal bias to 0. Setting it
     * to false later does not undo a bias that was already applied.
     */
    var needAlignToStart: Boolean
        get() = _needAlignToStart
        set(value) {
            _needAlignToStart = value
        }

    var pills: PillsViewData = PillsViewData(0.25f, true)
        set(value) {
            field = value
            this.setWrapMode(2)
            // Pills are spaced by pillMarginPx both across and down.
            this.setHorizontalGap(pillMarginPx)
            this.setVerticalGap(pillMarginPx)
            if (needAlignToStart)
                this.setHorizontalBias(0f)
            this.setHorizontalStyle(2)
            val totalPills = value.pillCount
            // In the growing branch max equals totalPills, so countBef is the number of images to
            // add; growing from 3 to 5 pills adds 2.
            val max = Math.max(totalPills, views.size)
            if (totalPills > views.size) {
                val countBef = max - views.size
                for (i in 0 until countBef) {
                    val imageView = ImageView(context)
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        pillSizePx,
                        pillSizePx
                    )
                    // Flow refers to its views by id, so each new image gets a generated id. The
                    // image must also be a child of the parent layout for the flow to place it.
                    imageView.id = View.generateViewId()
                    views.add(imageView)
                    (this.parent as ViewGroup).addView(imageView)
                    addView(imageView)
                }
            } else if (views.size > totalPills) {
                // Shrinking removes images from the end, detaching each one from both the flow and
                // the parent.
                val countAfter = views.size - totalPills
                for (i in 0 until countAfter) {
                    val imageView = views.last()
                    views.remove(imageView)
                    removeView(imageView)
                    (this.parent as ViewGroup).removeView(imageView)
                }
            }

            // The full, half and quarter choice matches FlatPillsLayout; for example, 3 pills with
            // both flags set are full, half, quarter. registered then picks the active or inactive
            // drawable for each shape.
            views.forEachIndexed { index, child ->
                val drawable = when (
                    if (index + 1 == field.pillCount) {
                        if (field.hasQuarter) {
                            PillType.Quarter
                        } else if (field.hasHalf) {
                            PillType.Half
                        } else {
                            PillType.Full
                        }
                    } else if (index + 1 == field.pillCount - 1 && field.hasHalf && field.hasQuarter) {
                        PillType.Half
                    } else {
                        PillType.Full
                    }
                ) {
                    PillType.Full -> {
                        if (field.registered) {
                            R.drawable.pill_active
                        } else {
                            R.drawable.pill_inactive
                        }
                    }
                    PillType.Half -> {
                        if (field.registered) {
                            R.drawable.pill_half_active
                        } else {
                            R.drawable.pill_half_inactive
                        }
                    }
                    PillType.Quarter -> {
                        if (field.registered) {
                            R.drawable.pill_quart_active
                        } else {
                            R.drawable.pill_quart_inactive
                        }
                    }
                }
                child.setImageResource(drawable)
            }
        }
}
