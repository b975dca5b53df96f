/*
 * Bind callback tied to one view-binding holder, which is captured at construction. On each call
 * it ignores what the payload list contains and copies the holder's current item title into the
 * binding's text view.
 */
package app.article;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.widget.TextView;
import article.ArticleTitle;
import kotlin.Unit;
import databinding.ArticleItemBinding;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleTextBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ArticleTitle, ArticleItemBinding> $this_adapterViewBindingDelegate;

    public ArticleTextBinder(AdapterDelegateViewBindingViewHolder<ArticleTitle, ArticleItemBinding> adapterBindingScope) {
        super(1);
        this.$this_adapterViewBindingDelegate = adapterBindingScope;
    }

    /**
     * Throws if the payload list is null, but an empty list is accepted. The title is read from
     * getItem() on every call, so the text follows whatever item the holder has at that moment.
     */
    public final void invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        TextView textView = this.$this_adapterViewBindingDelegate.getBinding().textView;
        textView.setText(this.$this_adapterViewBindingDelegate.getItem().title);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
