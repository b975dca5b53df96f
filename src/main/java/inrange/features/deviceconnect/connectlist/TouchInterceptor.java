package inrange.features.deviceconnect.connectlist;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Added to the device list on a device tap, so no item gets further touches and no second device
 * can be picked.
 */
public final class TouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {

    /**
     * Intercepts every touch event, so the list no longer reacts to input.
     *
     * @param rv The RecyclerView instance intercepting the event
     * @param e  The MotionEvent instance
     * @return always true
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return true;
    }
}
