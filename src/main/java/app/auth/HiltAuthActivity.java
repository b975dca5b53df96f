/*
 * Base for the auth activity that ties Hilt injection to its lifecycle and routes default
 * ViewModel creation through the app's factories. The constructor registers a callback that
 * injects once, guarded by the injected flag. generatedComponent lazily builds the component
 * manager that the callback asks for the injector.
 */
package app.auth;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt + Activity 基类
 *
 * 作用：
 * 1. 自动管理 Hilt 注入流程
 * 2. 提供 ViewModel 自动创建支持
 */
public abstract class HiltAuthActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has already published.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltAuthActivity() {
        // Registered in the constructor so injection runs as soon as the activity's context
        // becomes available.
        addOnContextAvailableListener(new AuthInjectionCallback(this));
    }

    /**
     * 返回 Activity 对应的 Hilt 组件
     * 组件管理器通过双重检查加锁延迟创建
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * 自动创建 ViewModelProvider.Factory
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is passed in and wrapped, so ViewModels the app's factories don't
        // cover still go through the default factory.
        return ViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
