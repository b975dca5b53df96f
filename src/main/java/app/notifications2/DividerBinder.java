package app.notifications2;

import filter.Function1;

import kh.Intrinsics;
import kh.LambdaBase;

import adapterdelegates.AdapterBindingScope;

import zg.Unit;

/**
 * DividerBinder
 *
 * 功能：绑定分割线 / 空状态 ViewHolder（无操作）
 *
 * 参数：
 *  - value: AdapterBindingScope，分割线项的绑定作用域
 *
 * 返回：
 *  - Unit：表示不返回值
 */
public final class DividerBinder extends LambdaBase implements Function1 {

    public static final DividerBinder INSTANCE = new DividerBinder();

    public DividerBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        AdapterBindingScope adapterBindingScope =
                (AdapterBindingScope) value;
        Intrinsics.f(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // Nothing is set per item; the divider layout is shown exactly as inflated, so reuse needs
        // no reset.
        return Unit.INSTANCE;
    }
}
