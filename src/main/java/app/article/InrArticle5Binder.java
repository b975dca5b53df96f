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

import styles.SubtitleSpans;

import delegates.AdapterBindingScope;

import databinding.ArticleItemBinding;

import core.Unit;

/**
 * Builds one INR article item: a styled subtitle, then two paragraphs that each carry an
 * ArticleLinkSpan.
 */
public final class InrArticle5Binder extends LambdaBase implements Function1 {
    public final int textSize;
    public final int linkColor;

    public InrArticle5Binder(int textSize, int linkColor) {
        // The 1 matches the single argument that invoke takes.
        super(1);
        this.textSize = textSize;
        this.linkColor = linkColor;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterBindingScope adapterBindingScope = (AdapterBindingScope) obj;
        // A null scope throws here, before any text is built.
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) adapterBindingScope.binding).text;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Exactly two spans, because the loop below stops at index 2.
        Object[] subtitleSpans = {new AbsoluteSizeSpan(this.textSize), SubtitleSpans.create()};
        // Start of the subtitle range, read before appending. It is 0 for a new builder.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(adapterBindingScope.getString(R.string.inr_article_subtitle_5));
        // the helper applies one subtitle span and returns the next index
        for (int index = 0; index < 2; index = d_2.b(spannableStringBuilder, subtitleSpans[index], length, 17, index, 1)) {
        }
        // each paragraph is appended by the helper, which returns the new end of the text
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), b_2.c(adapterBindingScope, R.string.inr_article_p_5_1, spannableStringBuilder), 17);
        // Left-to-right argument evaluation makes the start the length before the helper appends.
        // Flag 17 (SPAN_INCLUSIVE_EXCLUSIVE) lets the span grow at its start only.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.linkColor), spannableStringBuilder.length(), b_2.c(adapterBindingScope, R.string.inr_article_p_5_2, spannableStringBuilder), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        // Returns Unit; the useful result is the text set on the view.
        return Unit.INSTANCE;
    }
}
