/*
 * Single shared ArticleLoaded kind; matches returns true for any ArticleLoaded and false for other
 * kinds, and null is rejected.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleLoaded implements ArticleStateKind {
    public static final ArticleLoaded INSTANCE = new ArticleLoaded();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleLoaded;
    }
}
