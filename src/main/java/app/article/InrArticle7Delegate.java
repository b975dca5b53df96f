/*
 * Puts a subtitle and one paragraph, taken from string resources, into the article item's text
 * view. Both go into one SpannableStringBuilder: the subtitle gets an absolute size plus a span
 * from HeadingSpans.createSpan(), and the paragraph gets an ArticleLinkSpan carrying the link id.
 * SpannedTextUtils hands the view an immutable copy.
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
public final class InrArticle7Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * Argument order is text size, then link id.
     */
    public InrArticle7Delegate(int i10, int i11) {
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
        // Offset 0, since nothing has been appended yet.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_subtitle_7));
        // The loop bound of 2 matches the array, so the size span and the heading span both cover
        // the subtitle.
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // SPAN_INCLUSIVE_EXCLUSIVE lets the link span grow only for text inserted at its start,
        // and nothing is appended after it.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_7_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
