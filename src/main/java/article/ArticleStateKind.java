/*
 * Contract for article rows: matches tells whether another row is the same kind.
 */
package article;

public interface ArticleStateKind {
    boolean matches(ArticleStateKind articleStateKind);
}
