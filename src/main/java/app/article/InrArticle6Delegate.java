/*
 * Fills the article item's text view with a heading-styled subtitle and one linked paragraph, both
 * read from string resources while the holder runs this function. The subtitle carries an absolute
 * size span and one from HeadingSpans.createSpan(). The paragraph carries an ArticleLinkSpan built
 * from the link id, and SpannedTextUtils sets an immutable copy of the result.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.medlinks.lantedex.R;
import databinding.ArticleItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import labels.HeadingSpans;
import spans.ArticleLinkSpan;
public final class InrArticle6Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * The text size is the first argument and the link id the second.
     */
    public InrArticle6Delegate(int i10, int i11) {
        super(1);
        this.$textSize = i10;
        this.$linkId = i11;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        final TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;

        final SpannableStringBuilder aSBSB = new SpannableStringBuilder();

        final Object[] attributColorSpan = {

                new AbsoluteSizeSpan(this.$textSize),
                HeadingSpans.createSpan()
        };
        // The builder is empty, so the subtitle range starts at 0 and ends at the subtitle's
        // length.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_subtitle_6));
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The paragraph span starts right after the subtitle; for example, a 15-character subtitle
        // and a 40-character paragraph give 15 to 55.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_6_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
