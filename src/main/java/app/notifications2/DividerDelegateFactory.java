/*
 * Stateless function object, shared through INSTANCE, that inflates the notification divider
 * layout and wraps its root view in a TaggedRootBinding for the list delegate.
 */
package app.notifications2;

import app.databinding.TaggedRootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * DividerDelegateFactory
 *
 * 功能：构建分割线或空状态的 ViewBinding 实例
 * 作用：
 *  - 根据 LayoutInflater 和 ViewGroup inflate 布局
 *  - 返回绑定后的 TaggedRootBinding，用于显示分割线或空状态
 *
 * 参数：
 *  - inflater: LayoutInflater，用于加载布局
 *  - parent: ViewGroup，分割线或空状态项所在父容器
 *
 * 返回：
 *  - TaggedRootBinding 对象
 */
public final class DividerDelegateFactory extends Lambda implements Function2 {

    public static final DividerDelegateFactory INSTANCE = new DividerDelegateFactory();

    public DividerDelegateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterObj, Object parentObj) {
        LayoutInflater inflater = (LayoutInflater) inflaterObj;
        ViewGroup parent = (ViewGroup) parentObj;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        int layoutId = com.medlinks.lantedex.R.layout.item_notification_divider;
        // attachToRoot is false because the list adds the row to the parent itself; passing the
        // parent still applies its layout params.
        View rootView = inflater.inflate(layoutId, parent, false);

        if (rootView != null) {
            // Unlike the date factory, any root view type is accepted here, since only the root
            // view is kept.
            return new TaggedRootBinding(rootView, 0);
        }

        throw new NullPointerException("rootView");
    }
}
