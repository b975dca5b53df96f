/*
 * Bind step for the notification divider row. It only runs the Kotlin receiver null check and sets
 * nothing, so every divider row looks the same.
 */
package app.notifications2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

/**
 * DividerBinder
 *
 * 功能：绑定分割线 / 空状态 ViewHolder（无操作）
 *
 * 参数：
 *  - value: AdapterDelegateViewBindingViewHolder，分割线项的绑定作用域
 *
 * 返回：
 *  - Unit：表示不返回值
 */
public final class DividerBinder extends Lambda implements Function1 {

    public static final DividerBinder INSTANCE = new DividerBinder();

    public DividerBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AdapterDelegateViewBindingViewHolder adapterBindingScope =
                (AdapterDelegateViewBindingViewHolder) value;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // Returns Unit so the object fits Function1 as a Kotlin lambda that produces no value.
        return Unit.INSTANCE;
    }
}
