/*
 * Singleton ArticleLoading kind; matching looks only at the class of the other kind, and a null
 * argument fails Kotlin's check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleLoading implements ArticleStateKind {
    public static final ArticleLoading INSTANCE = new ArticleLoading();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleLoading;
    }
}
