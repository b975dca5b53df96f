/*
 * Stateless Kotlin function object, shared through INSTANCE, that builds the view binding for a
 * notification date row from an inflater and a parent.
 */
package app.notifications2;

import app.databinding.DateRangeItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * DateDelegateFactory
 *
 * 功能：构建日期项（notifications date）的 ViewBinding 实例
 * 作用：
 *  - 根据 LayoutInflater 和 ViewGroup inflate 日期布局
 *  - 返回绑定后的 DateRangeItemBinding，用于显示日期内容
 *
 * 参数：
 *  - inflater: LayoutInflater，用于加载布局
 *  - parent: ViewGroup，日期项所在父容器
 *
 * 返回：
 *  - DateRangeItemBinding 对象
 */
public final class DateDelegateFactory extends Lambda implements Function2 {

    public static final DateDelegateFactory INSTANCE = new DateDelegateFactory();

    public DateDelegateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterObj, Object parentObj) {
        LayoutInflater inflater = (LayoutInflater) inflaterObj;
        ViewGroup parent = (ViewGroup) parentObj;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        int layoutId = com.medlinks.lantedex.R.layout.item_notifications_date;

        // attachToRoot is false because the list attaches the row itself; the parent is passed
        // only so its layout params apply.
        View rootView = inflater.inflate(layoutId, parent, false);
        if (rootView != null) {
            // The layout root must itself be a TextView, or this cast fails. The same view is
            // passed twice, as the binding root and as its text view.
            TextView textView = (TextView) rootView;
            return new DateRangeItemBinding(textView, textView);
        }

        // Reached only if inflate returns null; the message names the missing root view.
        throw new NullPointerException("rootView");
    }
}
