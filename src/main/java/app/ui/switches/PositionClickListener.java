/*
 * Forwards a view click to a callback with the fixed position given at construction, so one
 * callback can handle many views and tell them apart by position.
 */
package app.ui.switches;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final PositionClickCallback callback;

  public final int position;

  public PositionClickListener(PositionClickCallback _callback, int _position) {
    this.callback = _callback;
    this.position = _position;
  }

  @Override
  public final void onClick(View view) {
    callback.onPositionClick(position);
  }

  public interface PositionClickCallback {
    void onPositionClick(int position);
  }
}
