/*
 * Builds the text of one symptoms article item: a subtitle styled with a pixel text size and
 * DateUtils.headingSpan(), followed by three paragraphs appended in resource order, each under its
 * own ArticleLinkSpan in one color. The finished SpannableStringBuilder goes to
 * SpannedTextUtils.setSpannedText together with the binding's textTv.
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

public final class SymptomsArticle5Delegate extends Lambda implements Function1 {
    public final int color;
    public final int textSize;

    @Override
    public final Object invoke(Object receiver) {
        AdapterDelegateViewBindingViewHolder adapterBindingScope = (AdapterDelegateViewBindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textTv = ((ArticleItemBinding) adapterBindingScope.getBinding()).textTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        int spanStart = spannableStringBuilder.length();
        String str = adapterBindingScope.getString(R.string.symptoms_article_subtitle_5);
        spannableStringBuilder.append((CharSequence) str);
        // the loop step applies objArr[i] over the appended text and returns the next index
        for (int i = 0; i < 2; i++) { spannableStringBuilder.setSpan(objArr[i], spanStart, spannableStringBuilder.length(), 17);
        }
        // Each paragraph gets a new span instance: a Spannable holds one range per span object, so
        // calling setSpan again with the same object would move it off the earlier paragraph.
        ArticleLinkSpan articleLinkSpan = new ArticleLinkSpan(this.color);
        // length() is read before the append and again after it, so each span covers just its own
        // paragraph; for example, a 10-char subtitle and a 30-char first paragraph give the range
        // 10 to 40, and the next paragraph starts at 40.
        spannableStringBuilder.setSpan(articleLinkSpan, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_5_1)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan2 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan2, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_5_2)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan3 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan3, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_5_3)).length(), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textTv);
        return Unit.INSTANCE;
    }

    /**
     * The size comes first, then the color; the span color is the same for all three paragraphs.
     */
    public SymptomsArticle5Delegate(int i, int i2) {
        super(1);
        this.textSize = i;
        this.color = i2;
    }
}
