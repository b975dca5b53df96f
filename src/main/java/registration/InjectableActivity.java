package registration;

import androidx.lifecycle.f1_2;

import base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements na.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Hands the injector to t while the constructor runs.
        t(new RegistrationActivityInjector(this));
    }

    @Override
    public final Object b() {
        // Double-checked creation: the volatile field plus the re-check under componentLock build
        // one manager, even on concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final f1_2.b_2 getDefaultViewModelProviderFactory() {
        return la.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
