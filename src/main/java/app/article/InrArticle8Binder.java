/*
 * Fills the item's TextView with a styled article section. The subtitle gets an AbsoluteSizeSpan
 * of textSize pixels plus the span from HeadingSpans.create(), and each of the two paragraphs
 * after it gets a separate ArticleLinkSpan in linkColor. The Kotlin lambda is invoked with the
 * view-binding holder, reads its strings and text view through it, and returns Unit after handing
 * the builder to SpannedTextUtils.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;


import com.medlinks.lantedex.R;

import spans.ArticleLinkSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import labels.HeadingSpans;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import databinding.ArticleItemBinding;

import kotlin.Unit;

public final class InrArticle8Binder extends Lambda implements Function1 {
    public final int textSize;
    public final int linkColor;

    public InrArticle8Binder(int textSize, int linkColor) {
        super(1);
        this.textSize = textSize;
        this.linkColor = linkColor;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterBindingScope = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).text;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] subtitleSpans = {new AbsoluteSizeSpan(this.textSize), HeadingSpans.create()};
        // Captured before the subtitle is appended, so both subtitle spans start here; for a new
        // builder that is 0.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.inr_article_subtitle_8));
        // the helper applies one subtitle span and returns the next index
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(subtitleSpans[index], length, spannableStringBuilder.length(), 17);
        }
        // each paragraph is appended by the helper, which returns the new end of the text
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.inr_article_p_8_1)).length(), 17);
        // The start argument reads length() before append runs and the end reads it after, so each
        // span covers only its own paragraph; e.g. 15 characters of text plus a 40-character
        // paragraph gives 15 to 55. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.inr_article_p_8_2)).length(), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        return Unit.INSTANCE;
    }
}
