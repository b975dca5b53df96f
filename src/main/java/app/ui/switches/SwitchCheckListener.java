package app.ui.switches;

import inrange.libraries.commonui.SwitchView;

/**
 * Holds a callback and an index for a switch. The callback interface declares no methods.
 */
public final class SwitchCheckListener implements SwitchView.OnCheckedChangeListener {
  public final SwitchCheckCallback callback;

  public final int index;

  public SwitchCheckListener(SwitchCheckCallback _callback, int _index) {
    this.callback = _callback;
    this.index = _index;
  }

  public interface SwitchCheckCallback {
  }
}
