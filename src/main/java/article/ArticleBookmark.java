/*
 * Singleton article state kind whose matches is true only for another ArticleBookmark; a null
 * argument fails Kotlin's null check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleBookmark implements ArticleStateKind {
    public static final ArticleBookmark INSTANCE = new ArticleBookmark();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleBookmark;
    }
}
