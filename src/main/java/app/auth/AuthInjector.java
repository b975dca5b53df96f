package app.auth;

import com.valvaro.inrange.presentation.features.authorization.auth.AuthActivity;

/**
 * 授权相关注入接口
 *
 * 作用：
 * 为 AuthActivity 提供 Hilt 注入入口。
 */
public interface AuthInjector {

    // 为授权活动注入依赖
    void injectAuthActivity(AuthActivity activity);
}
