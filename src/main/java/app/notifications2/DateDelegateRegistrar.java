package app.notifications2;

import filter.Function1;

import kh.Intrinsics;
import kh.LambdaBase;

import adapterdelegates.AdapterBindingScope;

import zg.Unit;

/**
 * DateDelegateRegistrar
 *
 * 功能：注册日期类型的 adapter delegate
 * 作用：
 *  - 将日期项的 UI 绑定（DateRangeItemBinding）与数据显示逻辑结合
 *
 * 参数：
 *  - value: AdapterBindingScope<NotificationsDateState, DateRangeItemBinding>
 *      * 表示该 delegate 专门处理 NotificationsDateState 数据
 */
public final class DateDelegateRegistrar extends LambdaBase implements Function1 {

    public static final DateDelegateRegistrar INSTANCE = new DateDelegateRegistrar();

    public DateDelegateRegistrar() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AdapterBindingScope scope =
                (AdapterBindingScope) value;
        // A new DateBinder is created per scope because it keeps a reference to that scope; the
        // shared INSTANCE itself holds no state.
        Intrinsics.f(scope, "$this$adapterDelegateViewBinding");

        // 绑定日期 ViewHolder 的 UI
        scope.bind(new DateBinder(scope));

        return Unit.INSTANCE;
    }
}
