/*
 * Article state kind with a single shared instance; matches accepts any ArticleEmpty and no other
 * kind, and fails on null input.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleEmpty implements ArticleStateKind {
    public static final ArticleEmpty INSTANCE = new ArticleEmpty();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleEmpty;
    }
}
