/*
 * Decides whether a list item belongs to this delegate, as a three-argument Kotlin function of
 * item, item list and position.
 */
package app.article;

import article.ArticleTitle;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ArticleTypePredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    public static final ArticleTypePredicate instance = new ArticleTypePredicate();
    public ArticleTypePredicate() {
        super(3);
    }

    // Only article title items are handled by this delegate.
    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer i10) {
        // The list and position are ignored, and a null item yields false because instanceof
        // rejects null.
        return Boolean.valueOf(obj instanceof ArticleTitle);
    }
}
