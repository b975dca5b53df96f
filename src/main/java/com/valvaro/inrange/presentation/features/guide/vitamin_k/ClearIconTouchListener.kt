/*
 * Consumes a finger-up on the search field's end icon by clearing the holder's search text; any
 * other touch returns false so normal handling goes on.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.databinding.SearchItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

// Clears the search text when the end drawable is tapped.
class ClearIconTouchListener(
    private val iconInset: Int,
    private val holder: AdapterDelegateViewBindingViewHolder<*, SearchItemBinding>
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val textView = view as TextView
        val drawableEnd = textView.compoundDrawables[2]
        return drawableEnd != null && (event.takeIf { it.action == MotionEvent.ACTION_UP }?.let {
            // The hit zone is the icon width plus iconInset back from the view's right edge; e.g.
            // right 1000, icon width 48 and inset 8 accept rawX ≥ 944.
            if (it.rawX >= textView.right - drawableEnd.bounds.width() - iconInset) {
                holder.binding.search.text.clear()
                true
            } else {
                // null falls to the elvis, so taps left of the icon return false.
                null
            }
        } ?: false)
    }
}
