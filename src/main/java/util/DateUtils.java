package util;

import android.text.style.TypefaceSpan;

import labels.HeadingSpans;

/** Span helpers of the symptom articles: the subtitle span of labels.HeadingSpans. */
public final class DateUtils {
    private DateUtils() {
    }

    public static TypefaceSpan subtitleSpan() {
        return HeadingSpans.subtitleSpan();
    }

    public static TypefaceSpan createSpan() {
        return HeadingSpans.subtitleSpan();
    }

    public static TypefaceSpan headingSpan() {
        return HeadingSpans.subtitleSpan();
    }
}
