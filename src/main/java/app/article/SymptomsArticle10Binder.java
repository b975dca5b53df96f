/*
 * Composes one symptoms article item as spanned text: a subtitle sized to textSize pixels and
 * marked by the span from HeadingSpans.create(), followed by two paragraphs, each wrapped in a
 * fresh ArticleLinkSpan coloured linkColor. The one-argument lambda takes the adapter's
 * view-binding holder, resolves the strings through it, and sets the result on the bound TextView
 * via SpannedTextUtils.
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

public final class SymptomsArticle10Binder extends Lambda implements Function1 {
    public final int textSize;
    public final int linkColor;

    public SymptomsArticle10Binder(int textSize, int linkColor) {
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
        // Offset where the subtitle begins, read before appending it; because the builder starts
        // empty, this is 0.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_subtitle_10));
        // the helper applies one subtitle span and returns the next index
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(subtitleSpans[index], length, spannableStringBuilder.length(), 17);
        }
        // each paragraph is appended by the helper, which returns the new end of the text
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_10_1)).length(), 17);
        // Each call appends its paragraph inside the end argument, after the start was already
        // read, so the span matches exactly the new text; with 20 characters already present, a
        // 50-character paragraph spans 20 to 70. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_10_2)).length(), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        return Unit.INSTANCE;
    }
}
