package inrange.libraries.commonui.keyboeard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function0;

/**
 * Number field typed into by the in-app NumberKeyboard: the system soft keyboard never opens for
 * it. While clickListener is set the field takes no input and a tap runs clickListener instead.
 */
public class NumberEditText extends AppCompatEditText {
    /** Run on a tap instead of focusing the field; null for a normal field. */
    public Function0<?> clickListener;

    /** The keyboard this field is registered with (NumberKeyboard.register). */
    public NumberKeyboard keyboard;

    public NumberEditText(Context context) {
        super(context);
        init();
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setShowSoftInputOnFocus(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Function0<?> listener = this.clickListener;
        if (listener != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.invoke();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The keyboard types into the field that has the focus.
        if (focused && keyboard != null) {
            keyboard.current = this;
        }
    }
}
