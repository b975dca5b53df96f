package app.notifications2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import filter.Function1;

import kh.Intrinsics;
import kh.LambdaBase;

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
public final class DateLayoutInflater extends LambdaBase implements Function1 {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final DateLayoutInflater INSTANCE = new DateLayoutInflater();

    public DateLayoutInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        Intrinsics.f((ViewGroup) parent, "parent");
        // The inflater comes from the parent's context, so inflated items use that context's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(((ViewGroup) parent).getContext());
        Intrinsics.e(inflater, "LayoutInflater.from(parent.context)");
        return inflater;
    }
}
