/*
 * Wraps the generated view-binding inflate call in a two-argument Kotlin function object, so a
 * caller that wants a (LayoutInflater, ViewGroup) to ArticleItemBinding function can take the
 * shared instance.
 */
package app.article;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import databinding.ArticleItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArticleBindingInflater extends Lambda<ArticleItemBinding> implements Function2<LayoutInflater, ViewGroup, ArticleItemBinding> {
    public static final ArticleBindingInflater instance = new ArticleBindingInflater();
    public ArticleBindingInflater() {
        // The arity of 2 given to Lambda matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final ArticleItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ArticleItemBinding.inflate(layoutInflater, viewGroup);
    }
}
