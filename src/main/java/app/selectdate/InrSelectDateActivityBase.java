/*
 * The constructor registers an injector callback, and that callback injects from a single Hilt
 * component manager that is created lazily. The activity also passes its default view-model
 * factory to Hilt's DefaultViewModelFactories.
 */
package app.selectdate;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InrSelectDateActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public InrSelectDateActivityBase() {
      this.addOnContextAvailableListener(new InrSelectDateActivityInjector(this));
   }

   @Override
   public final Object generatedComponent() {
      // The second null check under the lock keeps concurrent first callers from building two
      // managers.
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
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
