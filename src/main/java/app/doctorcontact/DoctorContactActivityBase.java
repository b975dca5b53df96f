package app.doctorcontact;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import base.provider.b_2;

public abstract class DoctorContactActivityBase extends BaseActivity implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DoctorContactActivityBase() {
        // Registered in the constructor so the listener is in place before any context-available
        // callback can arrive.
        t(new DoctorContactActivityContextListener(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field and the lock ensure only one manager is ever
        // created, even if b() is called concurrently.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return la.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
