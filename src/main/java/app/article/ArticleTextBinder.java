package app.article;

import adapter.AdapterBindingScope;
import android.widget.TextView;
import article.ArticleTitle;
import core.Unit;
import databinding.ArticleTitleBinding;
import filter.Function1;
import java.util.List;
import runtime.Intrinsics;
import runtime.LambdaBase;

/**
 * Rebinds the title TextView from the item currently held by the captured scope.
 */
public final class ArticleTextBinder extends LambdaBase implements Function1 {
    public final AdapterBindingScope<ArticleTitle, ArticleTitleBinding> $this_adapterViewBindingDelegate;

    public ArticleTextBinder(AdapterBindingScope<ArticleTitle, ArticleTitleBinding> adapterBindingScope) {
        this.$this_adapterViewBindingDelegate = adapterBindingScope;
        super(1);
    }

    /**
     * The payload list is only null-checked. Any bind, full or partial, resets the text to
     * getItem().title.
     */
    public final void invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        TextView textView = this.$this_adapterViewBindingDelegate.binding.textView;
        textView.setText(this.$this_adapterViewBindingDelegate.getItem().title);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
