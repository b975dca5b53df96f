package listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when at least intervalMs have passed since the last click it passed on,
 * so a quick double tap acts once.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final long intervalMs;
    public long lastClickTime;

    public ThrottledClickListener(View.OnClickListener listener, long intervalMs) {
        this.listener = listener;
        this.intervalMs = intervalMs;
        this.lastClickTime = -intervalMs;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= intervalMs) {
            lastClickTime = now;
            listener.onClick(view);
        }
    }
}
