/*
 * Fills the article item's text view with a subtitle and one paragraph read from string resources
 * each time the holder runs this function. In one SpannableStringBuilder the subtitle gets an
 * absolute size span plus the span from DateUtils.createSpan(), and the paragraph gets an
 * ArticleLinkSpan built from the link id. SpannedTextUtils sets an immutable copy on the view.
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

public final class SymptomsArticle12Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * The first argument is the text size and the second the link id.
     */
    public SymptomsArticle12Delegate(int i10, int i11) {
        super(1);
        this.$textSize = i10;
        this.$linkId = i11;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        final TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;

        final SpannableStringBuilder aSBSB = new SpannableStringBuilder();

        // The second subtitle style comes from DateUtils.createSpan(), called on every run of this
        // function.
        final Object[] attributColorSpan = {

                new AbsoluteSizeSpan(this.$textSize),
                DateUtils.createSpan()
        };
        // The builder is empty, so the subtitle spans run from 0 to the subtitle's length.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.symptoms_article_subtitle_12));
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // For example, a 14-character subtitle and a 60-character paragraph put the link span over
        // 14 to 74.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.symptoms_article_p_12_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
