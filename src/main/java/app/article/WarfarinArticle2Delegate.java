/*
 * Builds the text of one warfarin article item: a subtitle with a pixel text size and
 * DateUtils.headingSpan(), then five paragraphs in resource order, each under its own
 * ArticleLinkSpan of one color. invoke takes the item's view-binding holder, assembles everything
 * in one SpannableStringBuilder and passes it with the binding's textTv to
 * SpannedTextUtils.setSpannedText. Paragraph ranges chain end to end, so the order of the append
 * calls is the order shown on screen.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.medlinks.lantedex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.DateUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import spans.ArticleLinkSpan;
import databinding.ArticleItemBinding;

public final class WarfarinArticle2Delegate extends Lambda implements Function1 {
    public final int color;
    public final int textSize;

    @Override
    public final Object invoke(Object receiver) {
        AdapterDelegateViewBindingViewHolder adapterBindingScope = (AdapterDelegateViewBindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textTv = ((ArticleItemBinding) adapterBindingScope.getBinding()).textTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The two subtitle spans are applied over one range starting at 0, because nothing has
        // been appended yet.
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        int spanStart = spannableStringBuilder.length();
        String str = adapterBindingScope.getString(R.string.warfarin_article_subtitle_2);
        spannableStringBuilder.append((CharSequence) str);
        // the loop step applies objArr[i] over the appended text and returns the next index
        for (int i = 0; i < 2; i++) { spannableStringBuilder.setSpan(objArr[i], spanStart, spannableStringBuilder.length(), 17);
        }
        // Each span is a new object because one span instance can hold only one range in a
        // Spannable; reusing one would leave only the last paragraph styled.
        ArticleLinkSpan articleLinkSpan = new ArticleLinkSpan(this.color);
        // The start is length() taken before append and the end is length() after, so each
        // paragraph's range begins where the previous one ended; for example, ranges 8 to 50 and
        // then 50 to 90. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so later appends stay outside this
        // span.
        spannableStringBuilder.setSpan(articleLinkSpan, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_2_1)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan2 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan2, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_2_2)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan3 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan3, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_2_3)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan4 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan4, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_2_4)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan5 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan5, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_2_5)).length(), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textTv);
        return Unit.INSTANCE;
    }

    /**
     * The size comes first, then the color.
     */
    public WarfarinArticle2Delegate(int i, int i2) {
        super(1);
        this.textSize = i;
        this.color = i2;
    }
}
