/*
 * Puts a heading-styled subtitle and three paragraphs, taken from string resources, into the
 * article item's text view. The text is built in one SpannableStringBuilder: the subtitle carries
 * an absolute size span and one from HeadingSpans.createSpan(), and each paragraph carries its own
 * ArticleLinkSpan made from one shared link id. SpannedTextUtils copies the finished text into an
 * immutable form and sets it.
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
public final class InrArticle3Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * Constructor arguments are text size, then link id, both in the order the fields are
     * assigned.
     */
    public InrArticle3Delegate(int i10, int i11) {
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
        // Nothing has been appended yet, so the subtitle spans start at offset 0.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_subtitle_3));
        // Both entries of the two-element array are set over the same subtitle range.
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Each paragraph range begins where the earlier text ends, so paragraph spans touch but
        // never overlap.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_3_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_3_2));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_3_3));
        // SPAN_INCLUSIVE_EXCLUSIVE leaves the end fixed, so text appended after this point would
        // not be covered by the span.
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
