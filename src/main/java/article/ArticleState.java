/*
 * Value type pairing an ArticleType with a list of ArticleStateKind rows, with equality, hashing
 * and toString over both parts.
 */
package article;

import guide.ArticleType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleState {
    public final List<ArticleStateKind> content;

    public final ArticleType type;

    public ArticleState(ArticleType type, List<? extends ArticleStateKind> content) {
        this.type = type;
        this.content = (List<ArticleStateKind>) content;
    }

    /**
     * Equal when the types are the same reference and the lists are equal element by element; the
     * singleton kinds define no equals, so they compare by identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleState)) {
            return false;
        }
        ArticleState articleState = (ArticleState) obj;
        if (type != articleState.type) {
            return false;
        }
        return Intrinsics.areEqual(content, articleState.content);
    }

    /** The article's rows (Kotlin: items), as the screen's list adapter takes them. */
    public final List<ArticleStateKind> getItems() {
        return content;
    }

    /**
     * Hash is the type hash times 31 plus the list hash; unlike equals, it needs both fields
     * non-null.
     */
    public final int hashCode() {
        return content.hashCode() + (type.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArticleState(type=");
        sb.append(type);
        sb.append(", content=");
        sb.append(content);
        sb.append(')');
        return sb.toString();
    }
}
