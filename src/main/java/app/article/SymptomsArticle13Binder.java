/*
 * Produces the rich text for a symptoms article row: the subtitle first, styled by an absolute
 * pixel size and a heading span, then two paragraphs, each under its own ArticleLinkSpan using
 * linkColor. The work runs when the lambda is invoked with the view-binding holder, which gives
 * the string resources and the TextView, and the builder is finally passed to SpannedTextUtils
 * with that view.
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

public final class SymptomsArticle13Binder extends Lambda implements Function1 {
    public final int textSize;
    public final int linkColor;

    public SymptomsArticle13Binder(int textSize, int linkColor) {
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
        // Subtitle start, taken before the append so both spans in subtitleSpans cover only the
        // subtitle; always 0 on this new builder.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_subtitle_13));
        // the helper applies one subtitle span and returns the next index
        for (int index = 0; index < 2; index++) { spannableStringBuilder.setSpan(subtitleSpans[index], length, spannableStringBuilder.length(), 17);
        }
        // each paragraph is appended by the helper, which returns the new end of the text
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_13_1)).length(), 17);
        // Because Java evaluates the start argument before the end argument, the append in the end
        // argument does not shift the start; e.g. after 8 characters, a 22-character paragraph is
        // spanned from 8 to 30. Flag 17 means SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_13_2)).length(), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        return Unit.INSTANCE;
    }
}
