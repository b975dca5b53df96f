/*
 * Reports a fixed list position on click: the position given at construction is passed to the
 * callback on every click, whichever view was clicked.
 */
package listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;
    public final int position;

    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    public PositionClickListener(ItemClickCallback itemClickCallback, int position) {
        this.listener = itemClickCallback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.position);
    }
}
