/*
 * One shared ArticleDismiss instance; matches is true exactly when the other kind is also an
 * ArticleDismiss, and null is rejected.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDismiss implements ArticleStateKind {
    public static final ArticleDismiss INSTANCE = new ArticleDismiss();

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ArticleDismiss;
    }
}
