package spans;

import android.text.style.BulletSpan;

/**
 * Marks a paragraph of an article: a bullet in the given colour before the paragraph's first
 * line, with the text indented after it.
 */
public final class ArticleLinkSpan extends BulletSpan {
    public static final int GAP_WIDTH_PX = 24;

    public ArticleLinkSpan(int color) {
        super(GAP_WIDTH_PX, color);
    }
}
