/*
 * Gives the report activity a lazily built Hilt activity component. The constructor registers a
 * listener that injects the activity once a context exists. generatedComponent builds the
 * component manager at most once under a lock, and view models come from Hilt's activity factory.
 */
package app.inrange.report;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ReportActivityBase extends BaseActivity implements GeneratedComponentManager {
	public final Object componentLock = new Object();

	/**
	 * Volatile so that threads which skip the lock in generatedComponent see the finished manager.
	 */
	public volatile ActivityComponentManager componentManager;

	public boolean injected = false;

	public ReportActivityBase() {
		addOnContextAvailableListener(new ReportActivityContextListener(this));
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
