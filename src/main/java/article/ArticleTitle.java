/*
 * Article row kind that carries an int title value and has value equality on that int.
 */
package article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleTitle implements ArticleStateKind {
    public final int title;

    public ArticleTitle(int i) {
        this.title = i;
    }

    @Override
    public final boolean matches(ArticleStateKind other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Unlike the singleton kinds, matching also needs equal title values, e.g. titles 5 and 7
        // do not match.
        return (other instanceof ArticleTitle) && ((ArticleTitle) other).title == title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleTitle)) {
            return false;
        }
        ArticleTitle articleTitle = (ArticleTitle) obj;
        return title == articleTitle.title;
    }

    public final int hashCode() {
        // The title value itself is the hash, so equal titles always hash alike.
        return title;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArticleTitle(title=");
        sb.append(title);
        sb.append(')');
        return sb.toString();
    }
}
