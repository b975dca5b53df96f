package app.notifications2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

/**
 * DateDelegateRegistrar
 *
 * 功能：注册日期类型的 adapter delegate
 * 作用：
 *  - 将日期项的 UI 绑定（DateRangeItemBinding）与数据显示逻辑结合
 *
 * 参数：
 *  - value: AdapterDelegateViewBindingViewHolder<NotificationsDateState, DateRangeItemBinding>
 *      * 表示该 delegate 专门处理 NotificationsDateState 数据
 */
public final class DateDelegateRegistrar extends Lambda implements Function1 {

    public static final DateDelegateRegistrar INSTANCE = new DateDelegateRegistrar();

    public DateDelegateRegistrar() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AdapterDelegateViewBindingViewHolder scope =
                (AdapterDelegateViewBindingViewHolder) value;
        // A new DateBinder is created per scope because it keeps a reference to that scope; the
        // shared INSTANCE itself holds no state.
        Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");

        // 绑定日期 ViewHolder 的 UI
        scope.bind(new DateBinder(scope));

        return Unit.INSTANCE;
    }
}
