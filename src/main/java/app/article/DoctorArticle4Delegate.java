/*
 * Fills the article item's text view with a subtitle and three paragraphs, each read from string
 * resources every time the holder runs this function. All the text goes into one
 * SpannableStringBuilder: the subtitle gets an absolute size and bold style, and each paragraph
 * gets its own ArticleLinkSpan with the same link id. SpannedTextUtils then puts an immutable copy
 * on the view.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.widget.TextView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.medlinks.lantedex.R;
import databinding.ArticleItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import spans.ArticleLinkSpan;
public final class DoctorArticle4Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * The text size comes first and the link id second; both are ints, so a call with the two
     * swapped still compiles.
     */
    public DoctorArticle4Delegate(int i10, int i11) {
        super(1);
        this.$textSize = i10;
        this.$linkId = i11;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        // The holder's binding is cast to ArticleItemBinding, so a holder built with any other
        // binding type throws ClassCastException here.
        final TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;

        final SpannableStringBuilder aSBSB = new SpannableStringBuilder();

        final Object[] attributColorSpan = {

                new AbsoluteSizeSpan(this.$textSize),
                new StyleSpan(Typeface.BOLD)
        };
        // The builder is still empty, so the subtitle range starts at 0.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.doctor_article_subtitle_4));
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Each range starts at the current end of the text, so a 12-character subtitle and a
        // 30-character paragraph put this link span over 12 to 42.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.doctor_article_p_4_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.doctor_article_p_4_2));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.doctor_article_p_4_3));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
