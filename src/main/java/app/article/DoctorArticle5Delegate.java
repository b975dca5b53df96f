/*
 * Fills the article item's text view with a bold, fixed-size subtitle and two paragraphs, all
 * taken from string resources while the holder runs this function. The pieces are appended in
 * order to one SpannableStringBuilder, and each paragraph is covered by its own ArticleLinkSpan
 * built from the same link id. SpannedTextUtils then sets an immutable copy on the text view.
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
public final class DoctorArticle5Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final int $linkId;
    public final int $textSize;

    /**
     * Argument order is text size, then link id.
     */
    public DoctorArticle5Delegate(int i10, int i11) {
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
                new StyleSpan(Typeface.BOLD)
        };
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.doctor_article_subtitle_5));
        // Both styles cover the same subtitle range, and the loop bound of 2 must stay equal to
        // the array length.
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // With SPAN_INCLUSIVE_EXCLUSIVE a span widens for text inserted at its start but not at
        // its end, so the next appended paragraph stays outside it.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.doctor_article_p_5_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A new ArticleLinkSpan is made for this paragraph because calling setSpan with an object
        // already attached only moves it to the new range.
        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.doctor_article_p_5_2));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
