package app.auth;

import com.valvaro.inrange.presentation.features.authorization.auth.AuthActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * 授权 Activity 注入回调
 *
 * 功能：
 * - 通过 AuthInjector 为 AuthActivity 注入依赖
 * - 通过 injected 标志保证只注入一次
 */
public final class AuthInjectionCallback implements OnContextAvailableListener {

    public final HiltAuthActivity component;

    /**
     * 构造函数
     *
     * @param component HiltAuthActivity 实例，用于注入
     */
    public AuthInjectionCallback(HiltAuthActivity component) {
        this.component = component;
    }

    /**
     * 执行注入
     *
     * 只在尚未注入时调用 ((AuthInjector) component.get()).injectAuthActivity(...)
     */
    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated or re-entrant call does nothing; the
        // flag lives on the activity, not on this callback.
        if (!this.component.injected) {
            this.component.injected = true;
            ((AuthInjector) this.component.generatedComponent()).injectAuthActivity((AuthActivity) this.component);
        }
    }
}
