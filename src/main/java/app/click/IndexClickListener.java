/*
 * Forwards a view click to the stored callback together with the fixed index given at
 * construction, so one callback can serve many views told apart by that index.
 */
package app.click;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public interface IndexCallback {
         void onIndexClick(int index);
    }

    public final IndexCallback callback;
    public final int index;

    public IndexClickListener(IndexCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        callback.onIndexClick(index);
    }
}
