/*
 * Adapts a view click into a callback call carrying the index fixed at construction, so one
 * callback can serve many views and tell them apart.
 */
package app.ui.click;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final IndexClickListener.IndexCallback callback;

    public IndexClickListener(IndexClickListener.IndexCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        this.callback.onIndexClick(this.index);
    }

    public interface IndexCallback {
        void onIndexClick(int index);
    }
}
