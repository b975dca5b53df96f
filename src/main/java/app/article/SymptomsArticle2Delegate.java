/*
 * Puts a subtitle and one linked paragraph, taken from string resources, into the article item's
 * text view. The subtitle carries an absolute size span and the span from DateUtils.createSpan(),
 * and the paragraph carries an ArticleLinkSpan built from the link id. Everything is built in one
 * SpannableStringBuilder, and SpannedTextUtils sets an immutable copy.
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

public final class SymptomsArticle2Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * The text size is passed first and the link id second.
     */
    public SymptomsArticle2Delegate(int i10, int i11) {
        super(1);
        this.$textSize = i10;
        this.$linkId = i11;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        final TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;

        final SpannableStringBuilder aSBSB = new SpannableStringBuilder();

        // DateUtils.createSpan() is called on every run, together with a new size span.
        final Object[] attributColorSpan = {

                new AbsoluteSizeSpan(this.$textSize),
                DateUtils.createSpan()
        };
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.symptoms_article_subtitle_2));
        // Both entries of the two-element array cover the same subtitle range, which starts at 0.
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // SPAN_INCLUSIVE_EXCLUSIVE keeps the span's end fixed, so it covers just the paragraph
        // appended on the next line.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.symptoms_article_p_2_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
