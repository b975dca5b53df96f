package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.camera.lifecycle.b_2;

import com.medlinks.lantedex.R;

import spans.ArticleLinkSpan;

import runtime.Intrinsics;
import runtime.LambdaBase;

import filter.Function1;

import labels.HeadingSpans;

import delegates.AdapterBindingScope;

import databinding.ArticleItemBinding;

import core.Unit;

/**
 * Builds one article list item: a styled subtitle followed by two paragraphs, each covered by an
 * ArticleLinkSpan.
 */
public final class SymptomsArticle10Binder extends LambdaBase implements Function1 {
    public final int textSize;
    public final int linkColor;

    public SymptomsArticle10Binder(int textSize, int linkColor) {
        // The 1 matches the single argument that invoke takes.
        super(1);
        this.textSize = textSize;
        this.linkColor = linkColor;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterBindingScope adapterBindingScope = (AdapterBindingScope) obj;
        // Throws if the binding scope is null, before any text is built.
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) adapterBindingScope.binding).text;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The loop below runs to the fixed bound 2, so this array must hold exactly two spans.
        Object[] subtitleSpans = {new AbsoluteSizeSpan(this.textSize), HeadingSpans.create()};
        // Start of the subtitle range, read before appending. It is 0 here because the builder is
        // new.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_subtitle_10));
        // the helper applies one subtitle span and returns the next index
        for (int index = 0; index < 2; index = d_2.b(spannableStringBuilder, subtitleSpans[index], length, 17, index, 1)) {
        }
        // each paragraph is appended by the helper, which returns the new end of the text
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), b_2.c(adapterBindingScope, R.string.symptoms_article_p_10_1, spannableStringBuilder), 17);
        // Java evaluates arguments left to right, so length() is read before the helper appends.
        // The span runs from the old end to the new end. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE: text
        // inserted at the start joins the span, text at the end does not.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), b_2.c(adapterBindingScope, R.string.symptoms_article_p_10_2, spannableStringBuilder), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        // Unit is the Function1 result; the caller needs only the side effect on the view.
        return Unit.INSTANCE;
    }
}
