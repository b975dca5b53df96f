/*
 * Fills the bound item's TextView with a warfarin article section: a subtitle carrying an absolute
 * size span and a HeadingSpans span, three paragraphs each under its own ArticleLinkSpan, and then
 * nine bullet items, each with a BulletMarginSpan built from the four margin values plus an
 * ArticleLinkSpan. All parts are appended in order to one SpannableStringBuilder, each range taken
 * from the builder's length before and after its append, and the result is passed to
 * SpannedTextUtils.setSpannedText.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;


import labels.HeadingSpans;
import databinding.ArticleItemBinding;
import com.medlinks.lantedex.R;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spans.ArticleLinkSpan;
import ui.span.BulletMarginSpan;

public final class WarfarinArticle9Delegate extends Lambda implements Function1 {
    public final int $color;
    /**
     * The four margin fields go to every BulletMarginSpan in left, top, right, bottom order.
     */
    public final int $leftMargin;
    public final int $rightMargin;
    public final int $textSize;
    public final int $topMargin;
    public final int $bottomMargin;

    /**
     * Parameters map to text size, color, then left, top, right and bottom margin; the fields are
     * declared in a different order, so match them by name, not by position, when editing.
     */
    public WarfarinArticle9Delegate(int i, int i2, int i3, int i4, int i5, int i6) {
        super(1);
        this.$textSize = i;
        this.$color = i2;
        this.$leftMargin = i3;
        this.$topMargin = i4;
        this.$rightMargin = i5;
        this.$bottomMargin = i6;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterBindingScope = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // The binding must be an ArticleItemBinding, or the cast on the next line throws.
        Object object = adapterBindingScope.getBinding();
        TextView textView = ((ArticleItemBinding) object).textView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] spanArr = new Object[]{new AbsoluteSizeSpan(this.$textSize), HeadingSpans.createSpan()};
        // Zero on the new builder, so the subtitle spans start at index 0.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_subtitle_9));
        // each span of the array covers the text just appended
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        // the end of each span is the length after the paragraph is appended
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.$color), spannableStringBuilder.length(),
                spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_9_1)).length(),
                17);
        // Ranges chain with no gaps: a 10-character subtitle and paragraphs of 50, 30 and 20
        // characters give link spans of 10 to 60, 60 to 90 and 90 to 110.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.$color), spannableStringBuilder.length(),
                spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_9_2)).length(),
                17);
        // Last paragraph; the bullets below follow straight after it with no separator added.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.$color), spannableStringBuilder.length(),
                spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_9_3)).length(),
                17);
        // Each bullet gets new span objects because setSpan on a span already attached to the
        // builder moves it rather than adding a second range, so a reused array would leave its
        // spans only on the last bullet.
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        // Start of this bullet, read before its append; if the paragraphs end at 110 and this
        // bullet is 25 characters long, both spans cover 110 to 135.
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_1));
        // The margin span and the link span share the bullet's exact range; the bound of 2 must
        // match the array's size.
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        // Second bullet repeats the pattern, starting where the first one ended.
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_2));
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        // Each bullet block is the same four steps: new spans, record start, append, set both
        // spans.
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_3));
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_4));
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_5));
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        // The bullets follow the resource order 1 to 9; inserting one means copying a whole block
        // with its own fresh spans.
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_6));
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_7));
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_8));
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        // Ninth and final bullet; its spans end at the builder's full length.
        spanArr = new Object[]{new BulletMarginSpan(this.$leftMargin, this.$topMargin, this.$rightMargin, this.$bottomMargin), new ArticleLinkSpan(this.$color)};
        length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_b_9_3_9));
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        // Runs after the last bullet, so every span is in place when the text is set.
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        // Function1 must return an object; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
