/*
 * Builds the text of one symptoms article item: a subtitle styled with a pixel text size and
 * DateUtils.headingSpan(), then a single paragraph under an ArticleLinkSpan in the given color.
 * invoke takes the view-binding holder, assembles both resource strings in one
 * SpannableStringBuilder and sets the result on the binding's textTv through
 * SpannedTextUtils.setSpannedText.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.medlinks.lantedex.R;
import kotlin.Unit;
import util.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import spans.ArticleLinkSpan;
import databinding.ArticleItemBinding;

public final class SymptomsArticle11Delegate extends Lambda implements Function1 {
    public final int color;
    public final int textSize;

    @Override
    public final Object invoke(Object receiver) {
        AdapterDelegateViewBindingViewHolder adapterBindingScope = (AdapterDelegateViewBindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textTv = ((ArticleItemBinding) adapterBindingScope.getBinding()).textTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // These two span objects are fresh for each call, so no span instance is shared between
        // item texts.
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        int spanStart = spannableStringBuilder.length();
        String str = adapterBindingScope.getString(R.string.symptoms_article_subtitle_11);
        spannableStringBuilder.append((CharSequence) str);
        // the loop step applies objArr[i] over the appended text and returns the next index
        for (int i = 0; i < 2; i++) { spannableStringBuilder.setSpan(objArr[i], spanStart, spannableStringBuilder.length(), 17);
        }
        ArticleLinkSpan ArticleLinkSpan = new ArticleLinkSpan(this.color);
        // The start is read before the append and the end after it, so the span covers only the
        // paragraph. With flag 17 (SPAN_INCLUSIVE_EXCLUSIVE), the subtitle spans, whose end sits
        // at this start, do not stretch over the paragraph.
        spannableStringBuilder.setSpan(ArticleLinkSpan, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_11_1)).length(), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textTv);
        return Unit.INSTANCE;
    }

    /**
     * The size comes first, then the color.
     */
    public SymptomsArticle11Delegate(int i, int i2) {
        super(1);
        this.textSize = i;
        this.color = i2;
    }
}
