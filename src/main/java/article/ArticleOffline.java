/*
 * Shared ArticleOffline instance; matches accepts only other ArticleOffline values and throws on
 * null through the parameter check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleOffline implements ArticleStateKind {
    public static final ArticleOffline INSTANCE = new ArticleOffline();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleOffline;
    }
}
