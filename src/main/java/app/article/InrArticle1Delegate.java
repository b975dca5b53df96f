/*
 * Builds the article item's text from a subtitle and three paragraphs read from string resources,
 * each appended in turn to one SpannableStringBuilder. The subtitle gets an absolute size plus a
 * span from HeadingSpans.createSpan(), and each paragraph gets a fresh ArticleLinkSpan carrying
 * the same link id. The text view receives an immutable copy through SpannedTextUtils once every
 * piece has been added.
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
public final class InrArticle1Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * The first int is the text size and the second is the link id.
     */
    public InrArticle1Delegate(int i10, int i11) {
        super(1);
        this.$textSize = i10;
        this.$linkId = i11;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        final TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;

        final SpannableStringBuilder aSBSB = new SpannableStringBuilder();

        // The heading span is fetched from HeadingSpans.createSpan() each time this function runs,
        // along with a new size span.
        final Object[] attributColorSpan = {

                new AbsoluteSizeSpan(this.$textSize),
                HeadingSpans.createSpan()
        };
        // The builder is empty here, so the two subtitle spans run from 0 to the subtitle's
        // length.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_subtitle_1));
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The start offset is read before appending, so the span covers only this paragraph; for
        // example, an 18-character subtitle and a 50-character paragraph give a range of 18 to 68.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_1_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_1_2));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The third paragraph gets a separate span object, because attaching the same object a
        // second time would move it away from the earlier range.
        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_1_3));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
