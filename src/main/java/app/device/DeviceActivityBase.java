/*
 * Wires Hilt field injection into the activity's lifecycle. The constructor registers an injector
 * callback, and that callback later gets the component from generatedComponent(). The component
 * manager is created lazily, once per activity, and the activity also passes its default
 * view-model factory to Hilt's DefaultViewModelFactories.
 */
package app.device;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DeviceActivityBase extends BaseActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public DeviceActivityBase() {
      // Only hands addOnContextAvailableListener an injector bound to this activity; injection waits until that injector's onContextAvailable()
      // runs.
      this.addOnContextAvailableListener(new DeviceActivityInjector(this));
   }

   @Override
   public final Object generatedComponent() {
      // This is double-checked locking: the volatile field lets later calls skip the lock, and the
      // second null check inside it stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
