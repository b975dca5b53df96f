package app.notifications2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * DateLayoutInflater
 *
 * 功能：提供 LayoutInflater，用于在 ViewGroup 中加载布局资源
 *
 * 参数：
 *  - parent: ViewGroup，日期 Item 所在的父容器
 *
 * 返回：
 *  - LayoutInflater，用于 inflate 日期 item 布局
 *
 * 说明：
 *  - 实现 Function1 接口
 */
public final class DateLayoutInflater extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final DateLayoutInflater INSTANCE = new DateLayoutInflater();

    public DateLayoutInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        Intrinsics.checkNotNullParameter((ViewGroup) parent, "parent");
        // The inflater comes from the parent's context, so inflated items use that context's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(((ViewGroup) parent).getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
        return inflater;
    }
}
