/*
 * Supplies the one-argument setup function for a view-binding adapter delegate. When called with a
 * holder scope, it registers a new ArticleTextBinder as that holder's bind callback, so each bind
 * writes the item's title into the row's text view.
 */
package app.article;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleInitDelegate extends Lambda implements Function1 {
    /**
     * Shared instance. It keeps no fields, so the same function object can set up every holder.
     */
    public static final ArticleInitDelegate instance = new ArticleInitDelegate();

    public void invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        adapterBindingScope.bind(new ArticleTextBinder(adapterBindingScope));
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public ArticleInitDelegate() {
        super(1);
    }
}
