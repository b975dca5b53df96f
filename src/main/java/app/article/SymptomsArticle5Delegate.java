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
 * Builds symptoms article 5: a heading followed by three paragraphs, each with its own
 * ArticleLinkSpan in color.
 */
public final class SymptomsArticle5Delegate extends LambdaBase implements UnaryFunction {
    public final int color;
    public final int textSize;

    @Override
    public final Object bind(Object receiver) {
        AdapterBindingScope adapterBindingScope = (AdapterBindingScope) receiver;
        NullChecks.checkParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textTv = ((ArticleItemBinding) adapterBindingScope.binding).textTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        // This is read before the append so the heading spans cover only the subtitle; it is 0 on
        // the new builder.
        int spanStart = spannableStringBuilder.length();
        String str = adapterBindingScope.getString(R.string.symptoms_article_subtitle_5);
        spannableStringBuilder.append((CharSequence) str);
        // the loop step applies objArr[i] over the appended text and returns the next index
        for (int i = 0; i < 2; i = androidx.activity.result.d_2.b(spannableStringBuilder, objArr[i], spanStart, 17, i, 1)) {
        }
        ArticleLinkSpan articleLinkSpan = new ArticleLinkSpan(this.color);
        // The start is the builder length taken before the third argument's call runs. Flag 17
        // (SPAN_INCLUSIVE_EXCLUSIVE) keeps the next paragraphs outside this span.
        spannableStringBuilder.setSpan(articleLinkSpan, spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.symptoms_article_p_5_1, spannableStringBuilder), 17);
        // A new span object is needed here, because re-setting articleLinkSpan would move it
        // rather than style a second range.
        ArticleLinkSpan ArticleLinkSpan2 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan2, spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.symptoms_article_p_5_2, spannableStringBuilder), 17);
        ArticleLinkSpan ArticleLinkSpan3 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan3, spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.symptoms_article_p_5_3, spannableStringBuilder), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textTv);
        return Done.INSTANCE;
    }

    /**
     * The first argument is the heading text size and the second is the color for all three
     * paragraphs.
     */
    public SymptomsArticle5Delegate(int i, int i2) {
        super(1);
        this.textSize = i;
        this.color = i2;
    }
}
