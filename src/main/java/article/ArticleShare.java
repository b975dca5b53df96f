/*
 * Singleton ArticleShare kind; matches holds only for another ArticleShare, and a null argument
 * fails the parameter check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleShare implements ArticleStateKind {
    public static final ArticleShare INSTANCE = new ArticleShare();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleShare;
    }
}
