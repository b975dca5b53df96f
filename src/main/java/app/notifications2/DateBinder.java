package app.notifications2;

import app.databinding.DateRangeItemBinding;

import app.notification.NotificationsDateState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

/**
 * DateBinder
 *
 * 功能：将 DateRangeItemBinding 与 AdapterDelegateViewBindingViewHolder 绑定，用于显示日期文本
 * 作用：
 *  - 更新日期 Item 的文本（title）
 *
 * 参数：
 *  - value: List，绑定时传入的列表，该项会被忽略（delegate 直接读取数据）
 *
 * 返回：
 *  - Unit
 */
public final class DateBinder extends Lambda implements Function1 {

    /**
     * Holds one scope, so each delegate needs its own binder.
     */
    public final AdapterDelegateViewBindingViewHolder<NotificationsDateState, DateRangeItemBinding> delegate;

    public DateBinder(AdapterDelegateViewBindingViewHolder<NotificationsDateState, DateRangeItemBinding> delegate) {
        super(1);
        this.delegate = delegate;
    }

    /**
     * The list argument is only checked. The text comes from the scope's current item, read at
     * each bind, so a rebound holder shows its new item's title.
     */
    @Override
    public final Object invoke(Object value) {
        // 此处参数未使用，逻辑直接基于 delegate
        Intrinsics.checkNotNullParameter((List) value, "it");

        // 设置文本为当前日期项的 title
        delegate.getBinding().endText.setText(delegate.getItem().title);

        // 返回 kotlin Unit（相当于 void）
        return Unit.INSTANCE;
    }
}
