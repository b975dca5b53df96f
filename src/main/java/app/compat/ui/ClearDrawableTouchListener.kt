/*
 * Clears an EditText when a finger lifts over its right compound drawable, and consumes only that
 * touch.
 */
package app.compat.ui

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Clears the text of an [EditText] when its end drawable is tapped.
 */
class ClearDrawableTouchListener(private val drawableMargin : Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val editText = v as EditText
        val clearDrawable = editText.compoundDrawables[2]
        val mayClearDrawable = clearDrawable?.takeIf { event.action == MotionEvent.ACTION_UP }
        val eventTarget = mayClearDrawable?.takeIf {
            // A hit needs x ≥ view width − drawable width − drawableMargin; e.g. 300 − 48 − 16
            // means x ≥ 236.
            event.x >= editText.width - it.bounds.width() - drawableMargin
        }
        return eventTarget?.run {
            editText.text.clear()
            true
        } ?: false
    }
}
