package app.article;

import java.util.List;

/**
 * The shared body of TypeMatcher.invoke: unboxes the position (a null one throws) and tests the
 * item against the matcher's type, as ArticleUtils.invokeIfMatches does for TypeFilter.
 */
public final class MatcherDispatch {
    private MatcherDispatch() {
    }

    public static Boolean dispatch(Number position, TypeMatcher matcher, Object item, List list) {
        position.intValue();
        return matcher.matches(item, list);
    }
}
