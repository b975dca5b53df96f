/*
 * Tells DiffUtil how to compare article list items: identity comes from matches, and contents are
 * never treated as changed.
 */
package app.article;

import androidx.recyclerview.widget.DiffUtil;
import article.ArticleStateKind;

public final class ArticleDiffCallback extends DiffUtil.ItemCallback<ArticleStateKind> {
    @Override
    public final boolean areContentsTheSame(ArticleStateKind obj, ArticleStateKind obj2) {
        // Because this always returns true, two items that match by identity never show up as a
        // content change.
        return true;
    }

    @Override
    public final boolean areItemsTheSame(ArticleStateKind obj, ArticleStateKind obj2) {
        return (((ArticleStateKind) obj).matches((ArticleStateKind) obj2));
    }
}
