/*
 * Assembles the styled text of an article row and places it in the binding's text view. The
 * heading gets an AbsoluteSizeSpan and HeadingSpans.headingStyle(), and two paragraphs follow
 * under ArticleLinkSpan in $color. Next come six bullet items, each under a new BulletMarginSpan
 * built from the four margin fields plus an ArticleLinkSpan, and a closing paragraph uses
 * $linkColor. Every range is the builder length before an append and after it, so text and spans
 * must be added in this order.
 */
package app.article;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import kotlin.Unit;
import databinding.ArticleItemBinding;
import kotlin.jvm.functions.Function1;
import labels.HeadingSpans;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spans.ArticleLinkSpan;
import ui.span.BulletMarginSpan;

public final class InrArticle2Delegate extends Lambda implements Function1 {
    public final int $color;
    public final int $dividerBottomMargin;
    public final int $dividerRightMargin;
    public final int $dividerTopMargin;
    public final int $leftMargin;
    public final int $linkColor;
    public final int $textSize;

    /**
     * The constructor takes text size, paragraph color, bullet left margin, the top, right and
     * bottom divider margins, and finally the closing link color, and stores all seven unchanged.
     */
    public InrArticle2Delegate(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        super(1);
        this.$textSize = i;
        this.$color = i2;
        this.$leftMargin = i3;
        this.$dividerTopMargin = i4;
        this.$dividerRightMargin = i5;
        this.$dividerBottomMargin = i6;
        this.$linkColor = i7;
    }

    public final void invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).textView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableStringBuilder append = spannableStringBuilder;
        // Zero here, since the builder is new, so the heading spans start at the first character.
        int length = spannableStringBuilder.length();
        Object[] spans = {new AbsoluteSizeSpan(this.$textSize), HeadingSpans.headingStyle()};
        append.append(adapterBindingScope.getString(R.string.inr_article_subtitle_2));
        // each call sets one span over the appended text and returns the next index
        for (int i = 0; i < 2; i++) { append.setSpan(spans[i], length, append.length(), 17);
        }
        // Start is the length before the append and end is the length after, because arguments run
        // left to right. With a 20-char heading and a 40-char paragraph, the span covers 20 to 60.
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), append.append(adapterBindingScope.getString(R.string.inr_article_p_2_1)).length(), 17);
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), append.append(adapterBindingScope.getString(R.string.inr_article_p_2_2)).length(), 17);
        // Marks where the first bullet item begins. It must be captured before the append so the
        // bullet spans cover just this item.
        int length2 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_1));
        // Both spans in this array are applied over the same item range, so the item gets bullet
        // margins and link styling together.
        Object[] objArr = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i = 0; i < 2; i++) { append.setSpan(objArr[i], length2, append.length(), 17);
        }
        int length3 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_2));
        // Each item needs new span objects: setting a span object that is already attached only
        // moves it, so reusing the previous array would strip the earlier item.
        Object[] objArr2 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i2 = 0; i2 < 2; i2++) { append.setSpan(objArr2[i2], length3, append.length(), 17);
        }
        int length4 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_3));
        Object[] objArr3 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i3 = 0; i3 < 2; i3++) { append.setSpan(objArr3[i3], length4, append.length(), 17);
        }
        // The remaining items repeat the pattern; with 150 chars built and a 30-char item, both
        // spans cover 150 to 180.
        int length5 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_4));
        Object[] objArr4 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i4 = 0; i4 < 2; i4++) { append.setSpan(objArr4[i4], length5, append.length(), 17);
        }
        int length6 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_5));
        Object[] objArr5 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i5 = 0; i5 < 2; i5++) { append.setSpan(objArr5[i5], length6, append.length(), 17);
        }
        int length7 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_6));
        Object[] objArr6 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i6 = 0; i6 < 2; i6++) { append.setSpan(objArr6[i6], length7, append.length(), 17);
        }
        // The only span that uses $linkColor instead of $color. It covers the closing paragraph,
        // from the last bullet's end to the new end.
        append.setSpan(new ArticleLinkSpan(this.$linkColor), append.length(), append.append(adapterBindingScope.getString(R.string.inr_article_p_2_3)).length(), 17);
        SpannedTextUtils.setSpannedText(append, textView);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
