/*
 * Fills the article item's text view with a subtitle and two paragraphs read from string
 * resources. They are appended in order to one SpannableStringBuilder: the subtitle is styled with
 * an absolute size and the span from DateUtils.createSpan(), and each paragraph gets its own
 * ArticleLinkSpan sharing one link id. SpannedTextUtils then sets an immutable copy of the text.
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
import spans.ArticleLinkSpan;
import util.DateUtils;

public final class SymptomsArticle3Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * The constructor takes the text size first, then the link id.
     */
    public SymptomsArticle3Delegate(int i10, int i11) {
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
                DateUtils.createSpan()
        };
        // Offset 0, since the builder has no text yet.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.symptoms_article_subtitle_3));
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Each paragraph range runs from the length before its append to the length after; a
        // 10-character subtitle and a 45-character paragraph give 10 to 55.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.symptoms_article_p_3_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second paragraph needs a new span object, because setSpan would move an already
        // attached one away from the first paragraph.
        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.symptoms_article_p_3_2));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
