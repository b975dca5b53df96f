package sync.updaters;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import inrange.libraries.synchronization.workers.UpdateAccountWorker;
import inrange.libraries.synchronization.workers.UpdateDataWorker;
import inrange.libraries.synchronization.workers.UpdateInrScheduleWorker;
import inrange.libraries.synchronization.workers.UpdateWarfarinScheduleWorker;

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

  /**
   * Queues the pull of what changed at the backend once a network is there: the account, the
   * warfarin and INR schedules, and the history changes (UpdateDataWorker). A pull already queued
   * or running is kept.
   */
  public final void schedulePull() {
    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    List<OneTimeWorkRequest> works = new ArrayList<>();
    works.add(new OneTimeWorkRequest.Builder(UpdateAccountWorker.class).setConstraints(constraints).build());
    works.add(new OneTimeWorkRequest.Builder(UpdateWarfarinScheduleWorker.class).setConstraints(constraints).build());
    works.add(new OneTimeWorkRequest.Builder(UpdateInrScheduleWorker.class).setConstraints(constraints).build());
    works.add(new OneTimeWorkRequest.Builder(UpdateDataWorker.class).setConstraints(constraints).build());
    WorkManager.getInstance(context).enqueueUniqueWork("UNIQUE_SYNC_PULL_WORK", ExistingWorkPolicy.KEEP, works);
  }
}
