/*
 * Click listener that reports a position fixed at construction to a SelectionListener.
 */
package app.selection;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final SelectionListener listener;
    public final int position;

    public interface SelectionListener {
        void onPositionSelected(int position);
    }

    public PositionClickListener(SelectionListener selectionListener, int position) {
        this.listener = selectionListener;
        // Stored once, so every click reports this same value.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onPositionSelected(this.position);
    }
}
