/*
 * Function object, shared through INSTANCE, that returns a LayoutInflater for the parent of a
 * divider row.
 */
package app.notifications2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * DividerLayoutInflater
 *
 * 功能：提供 LayoutInflater，用于在 ViewGroup 中加载分割线/空状态布局资源
 *
 * 参数：
 *  - parent: ViewGroup，分割线或空状态项所在的父容器
 *
 * 返回：
 *  - LayoutInflater，用于 inflate 分割线或空状态布局
 *
 * 说明：
 *  - 单例 INSTANCE
 */
public final class DividerLayoutInflater extends Lambda implements Function1 {

    // INSTANCE 是单例静态字段
    public static final DividerLayoutInflater INSTANCE = new DividerLayoutInflater();

    public DividerLayoutInflater() {
        super(1); // 构造父类时传入参数个数（这里 1 个参数）
    }

    /**
     * Takes the parent as Object to fit the erased Function1 interface; the cast fails if anything
     * other than a ViewGroup is passed.
     */
    @Override
    public final Object invoke(Object parent) {
        Intrinsics.checkNotNullParameter((ViewGroup) parent, "parent");
        // The inflater comes from the parent's context, so rows inflated with it use that
        // context's theme and resources.
        LayoutInflater inflater = LayoutInflater.from(((ViewGroup) parent).getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
        return inflater;
    }
}
