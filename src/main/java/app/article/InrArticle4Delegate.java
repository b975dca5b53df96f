/*
 * Fills the article item's text view with a subtitle and two paragraphs drawn from string
 * resources. They are appended in order to one SpannableStringBuilder: the subtitle is styled with
 * an absolute size and a span from HeadingSpans.createSpan(), and each paragraph is covered by a
 * fresh ArticleLinkSpan sharing one link id. SpannedTextUtils then sets an immutable copy on the
 * view.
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
public final class InrArticle4Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * Takes the text size first and the link id second.
     */
    public InrArticle4Delegate(int i10, int i11) {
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
        // With an empty builder, length is 0, so the subtitle spans cover exactly the subtitle.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_subtitle_4));
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The range for each paragraph runs from the length before the append to the length after
        // it; a 20-character subtitle and a 35-character paragraph give 20 to 55.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_4_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A fresh link span is needed here, since passing setSpan an already attached span just
        // moves it.
        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_4_2));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
