package app.article;

import adapter.AdapterBindingScope;
import core.Unit;
import filter.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

/**
 * Stateless, so a single shared instance serves every view holder.
 */
public final class ArticleInitDelegate extends LambdaBase implements Function1 {
    public static final ArticleInitDelegate instance = new ArticleInitDelegate();

    /**
     * Each scope gets its own ArticleTextBinder that holds that scope, so titles are read from the
     * right item on every bind.
     */
    public void invoke(AdapterBindingScope adapterBindingScope) {
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        adapterBindingScope.bind(new ArticleTextBinder(adapterBindingScope));
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AdapterBindingScope) obj);
        return Unit.INSTANCE;
    }

    public ArticleInitDelegate() {
        super(1);
    }
}
