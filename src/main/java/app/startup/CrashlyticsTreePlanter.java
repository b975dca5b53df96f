/*
 * Sends Timber logging to Firebase Crashlytics as a startup step: initialize wraps the given
 * Crashlytics instance in a CrashlyticsTree and plants it.
 */
package app.startup;

import android.app.Application;

import app.logging.CrashlyticsTree;
import app.time.AppInitializer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import timber.log.Timber;

public final class CrashlyticsTreePlanter implements AppInitializer {

  public final FirebaseCrashlytics crashlytics;

  public CrashlyticsTreePlanter(FirebaseCrashlytics crashlytics) {
    this.crashlytics = crashlytics;
  }

  @Override
  public final void initialize(Application application) {
    // A new tree is built on each call; the application argument is not used.
    CrashlyticsTree crashlyticsTree = new CrashlyticsTree(crashlytics);
    // Plants the tree into Timber's forest
    Timber.Forest.plant(crashlyticsTree);
  }
}
