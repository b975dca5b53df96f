package app.ui.switches;

import inrange.libraries.commonui.SwitchView;

/**
 * Holds a callback and an index for a switch. The callback interface declares no methods.
 */
public final class SwitchCheckListener implements SwitchView.OnCheckedChangeListener {
  public final SwitchCheckCallback callback;

  public final int index;

  /** The same callback and index, under the names SwitchView reads (the binding it saves through, the switch id). */
  public final Object target;

  public final int id;

  public SwitchCheckListener(SwitchCheckCallback _callback, int _index) {
    this.callback = _callback;
    this.index = _index;
    this.target = _callback;
    this.id = _index;
  }

  public interface SwitchCheckCallback {
  }
}
