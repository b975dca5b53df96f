/*
 * ArticleReadMode kind with one shared instance; matches compares class only, and passing null
 * fails the Kotlin null check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleReadMode implements ArticleStateKind {
    public static final ArticleReadMode INSTANCE = new ArticleReadMode();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleReadMode;
    }
}
