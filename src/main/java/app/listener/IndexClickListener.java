/*
 * Forwards a view click to a callback together with the fixed index given at construction, so one
 * callback can serve many views that it tells apart by index.
 */
package app.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
  public final IndexClickCallback callback;

  public final int index;

  public IndexClickListener(IndexClickCallback _callback, int _index) {
    this.callback = _callback;
    this.index = _index;
  }

  @Override
  public final void onClick(View view) {
    callback.onIndexClick(index);
  }

  public interface IndexClickCallback {
    void onIndexClick(int index);
  }
}
