package app.injection;

import androidx.lifecycle.f1_2;
import app.ui.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements na.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        t(new HistoryActivityInjector(this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked read see a finished
        // manager, and the locked recheck stops two threads each creating one.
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
