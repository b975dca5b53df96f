/*
 * Shared ArticleRelated kind; any ArticleRelated matches, other kinds never do, and a null
 * argument fails the null check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleRelated implements ArticleStateKind {
    public static final ArticleRelated INSTANCE = new ArticleRelated();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleRelated;
    }
}
