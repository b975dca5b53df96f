/*
 * Shared ArticleFullscreen kind; matches checks only the class, so every ArticleFullscreen
 * matches, other kinds do not, and null fails the check.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleFullscreen implements ArticleStateKind {
    public static final ArticleFullscreen INSTANCE = new ArticleFullscreen();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleFullscreen;
    }
}
