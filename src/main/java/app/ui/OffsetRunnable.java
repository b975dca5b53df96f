package app.ui;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Posted to a parent view: widens the touch area of one child by offset pixels on every side
 * (app.view.PostedTask kind 0, which also carries BLE tasks). Posting defers it until after layout,
 * when the child's hit rect is known.
 */
public final class OffsetRunnable implements Runnable {
    public final int offset;
    public final View parent;
    public final View child;

    /** kind is always 0 (the touch-area task). */
    public OffsetRunnable(int offset, int kind, View parent, View child) {
        this.offset = offset;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        child.getHitRect(rect);
        rect.top -= offset;
        rect.bottom += offset;
        rect.left -= offset;
        rect.right += offset;
        // A view holds one TouchDelegate, so this replaces any earlier one set on the parent.
        parent.setTouchDelegate(new TouchDelegate(rect, child));
    }
}
