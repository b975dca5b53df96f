package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import adapter.AdapterBindingScope;
import com.medlinks.lantedex.R;
import core.Done;
import dates.DateUtils;
import filter.UnaryFunction;
import runtime.LambdaBase;
import runtime.NullChecks;
import spans.ArticleLinkSpan;
import views.ArticleItemBinding;

/**
 * Builds symptoms article 11: one heading, then one paragraph whose ArticleLinkSpan uses color.
 */
public final class SymptomsArticle11Delegate extends LambdaBase implements UnaryFunction {
    public final int color;
    public final int textSize;

    @Override
    public final Object bind(Object receiver) {
        AdapterBindingScope adapterBindingScope = (AdapterBindingScope) receiver;
        NullChecks.checkParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textTv = ((ArticleItemBinding) adapterBindingScope.binding).textTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        // This is 0 on the new builder, so both heading spans start at the first character.
        int spanStart = spannableStringBuilder.length();
        String str = adapterBindingScope.getString(R.string.symptoms_article_subtitle_11);
        spannableStringBuilder.append((CharSequence) str);
        // the loop step applies objArr[i] over the appended text and returns the next index
        for (int i = 0; i < 2; i = androidx.activity.result.d_2.b(spannableStringBuilder, objArr[i], spanStart, 17, i, 1)) {
        }
        ArticleLinkSpan ArticleLinkSpan = new ArticleLinkSpan(this.color);
        // length() is evaluated before the call in the third argument, so the span starts at the
        // length from before that call. Flag 17 (SPAN_INCLUSIVE_EXCLUSIVE) keeps later appends out
        // of the span.
        spannableStringBuilder.setSpan(ArticleLinkSpan, spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.symptoms_article_p_11_1, spannableStringBuilder), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textTv);
        return Done.INSTANCE;
    }

    /**
     * The first argument is the heading text size and the second is the paragraph color.
     */
    public SymptomsArticle11Delegate(int i, int i2) {
        super(1);
        this.textSize = i;
        this.color = i2;
    }
}
