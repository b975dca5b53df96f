/*
 * Singleton ArticleRefresh kind; matches is true only when the other kind is an ArticleRefresh,
 * and null input is rejected.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleRefresh implements ArticleStateKind {
    public static final ArticleRefresh INSTANCE = new ArticleRefresh();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleRefresh;
    }
}
