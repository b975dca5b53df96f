/*
 * Singleton article state kind; matches holds only for ArticleComments values and rejects null
 * through the Kotlin parameter check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleComments implements ArticleStateKind {
    public static final ArticleComments INSTANCE = new ArticleComments();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleComments;
    }
}
