/*
 * Builds the text of one lifestyle article item in the bound TextView: a subtitle styled by an
 * absolute size span and a HeadingSpans span, then three paragraphs, each under a separate
 * ArticleLinkSpan in the given color. The parts are appended one after another with no separator,
 * each span range taken from the builder's length before and after its append, and the finished
 * builder is handed to SpannedTextUtils.setSpannedText.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;


import databinding.ArticleItemBinding;
import com.medlinks.lantedex.R;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spans.ArticleLinkSpan;
import labels.HeadingSpans;

public final class LifestyleArticle6Delegate extends Lambda implements Function1 {
    public final int $color;
    public final int $textSize;

    /**
     * Parameter order is text size, then color; swapping the two ints compiles without complaint.
     */
    public LifestyleArticle6Delegate(int i, int i2) {
        super(1);
        this.$textSize = i;
        this.$color = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterBindingScope = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // The binding must be an ArticleItemBinding, or the cast on the next line throws
        // ClassCastException.
        Object object = adapterBindingScope.getBinding();
        TextView textView = ((ArticleItemBinding) object).textView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Fresh span objects are made on every bind, so no span is shared between rows.
        Object[] spanArr = new Object[]{new AbsoluteSizeSpan(this.$textSize), HeadingSpans.createSpan()};
        // Zero, since the builder is empty; the subtitle spans therefore start at index 0.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.lifestyle_article_subtitle_6));
        // each span of the array covers the subtitle just appended
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(spanArr[index], length, spannableStringBuilder.length(), 17);
        }
        // the end of each span is the length after the paragraph is appended
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.$color), spannableStringBuilder.length(),
                spannableStringBuilder.append(adapterBindingScope.getString(R.string.lifestyle_article_p_6_1)).length(),
                17);
        // Start is read before the append, end after it: with a 15-character subtitle and a
        // 60-character first paragraph, the second paragraph's span starts at 75.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.$color), spannableStringBuilder.length(),
                spannableStringBuilder.append(adapterBindingScope.getString(R.string.lifestyle_article_p_6_2)).length(),
                17);
        // Third paragraph, handled exactly like the two before it.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.$color), spannableStringBuilder.length(),
                spannableStringBuilder.append(adapterBindingScope.getString(R.string.lifestyle_article_p_6_3)).length(),
                17);
        // Called only after all spans are set, so the TextView receives the complete text.
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        return Unit.INSTANCE;
    }
}
