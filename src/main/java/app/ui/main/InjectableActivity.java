package app.ui.main;

import androidx.lifecycle.f1_2;

import dagger.hilt.android.internal.managers.a_2;

import yd.BaseActivity;

/**
 * The cast in MainActivityInjectionListener means MainActivity is the only subclass that works.
 */
public abstract class InjectableActivity extends BaseActivity implements na.b_2 {

    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity(){
        // Registered in the constructor, before any lifecycle callback can run.
        t(new MainActivityInjectionListener(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking on the volatile field, so the manager is created once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final f1_2.b_2 getDefaultViewModelProviderFactory() {
        return la.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

}
