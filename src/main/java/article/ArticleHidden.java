/*
 * Singleton ArticleHidden kind; matches tests only that the other kind is an ArticleHidden, and a
 * null argument fails the check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleHidden implements ArticleStateKind {
    public static final ArticleHidden INSTANCE = new ArticleHidden();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleHidden;
    }
}
