package labels;

import android.text.style.TypefaceSpan;

/**
 * The span of the articles' subtitles: the medium sans-serif face. Each call gives a new span,
 * since one span object can cover one range only.
 */
public final class HeadingSpans {
    private HeadingSpans() {
    }

    public static TypefaceSpan subtitleSpan() {
        return new TypefaceSpan("sans-serif-medium");
    }

    public static TypefaceSpan createSpan() {
        return subtitleSpan();
    }

    public static TypefaceSpan create() {
        return subtitleSpan();
    }

    public static TypefaceSpan headingStyle() {
        return subtitleSpan();
    }
}
