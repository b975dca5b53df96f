/*
 * One shared ArticleRetry instance; matches checks that the other kind is an ArticleRetry and
 * rejects null through Kotlin's check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleRetry implements ArticleStateKind {
    public static final ArticleRetry INSTANCE = new ArticleRetry();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleRetry;
    }
}
