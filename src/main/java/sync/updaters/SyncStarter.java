package sync.updaters;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncStarter {
  public final Context context;
  /**
   * Each SyncStarter has its own flag, starting at false.
   */
  public final AtomicBoolean started;

  public SyncStarter(Context context) {
    this.context = context;
    started = new AtomicBoolean(false);
  }
}
