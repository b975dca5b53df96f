/*
 * Builds a longer article block: a heading-styled subtitle, a first paragraph, four bullet items,
 * a second paragraph and eight more bullet items, each read from string resources and appended in
 * that order to one SpannableStringBuilder. Every paragraph and bullet gets a fresh
 * ArticleLinkSpan, and every bullet also gets a BulletMarginSpan built from the four margin
 * fields. The second paragraph uses $linkId2, while the first paragraph and all twelve bullets use
 * $linkId. SpannedTextUtils then sets an immutable copy on the item's text view.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import ui.span.BulletMarginSpan;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.medlinks.lantedex.R;
import databinding.ArticleItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import labels.HeadingSpans;
import spans.ArticleLinkSpan;
public final class InrArticle9Delegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    /**
     * The four bullet margins are passed to each BulletMarginSpan in the order leading, top, end,
     * bottom, which is not the order of these field declarations.
     */
    public final int $bulletBottomMargin;
    public final int $bulletEndMargin;
    public final int $bulletLeadingMargin;
    public final int $bulletTopMargin;
    public final int $linkId;
    /**
     * This second link id is read only by the second paragraph's span.
     */
    public final int $linkId2;
    public final int $textSize;

    /**
     * Arguments map in order to text size, link id, leading, top, end and bottom bullet margins,
     * then the second link id; all are ints, so a call with the order mixed up compiles and still
     * renders.
     */
    public InrArticle9Delegate(int i10, int i11, int i12, int i13, int i14, int i15, int i16) {
        super(1);
        this.$textSize = i10;
        this.$linkId = i11;
        this.$bulletLeadingMargin = i12;
        this.$bulletTopMargin = i13;
        this.$bulletEndMargin = i14;
        this.$bulletBottomMargin = i15;
        this.$linkId2 = i16;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        // The holder's binding must be an ArticleItemBinding, or this cast throws before any text
        // is built.
        final TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;

        final SpannableStringBuilder aSBSB = new SpannableStringBuilder();

        final Object[] attributColorSpan = {

                new AbsoluteSizeSpan(this.$textSize),
                HeadingSpans.createSpan()
        };
        // The builder is empty, so the size span and the heading span both start at 0 and end with
        // the subtitle.
        int length = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_subtitle_9));
        for (int i = 0; i < 2; i++) {
            aSBSB.setSpan(
                    attributColorSpan[i], length, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The first paragraph's link span covers only the text appended on the next line, because
        // start is read before that append.
        int start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_9_1));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Each bullet builds its own pair of span objects, because setSpan given an object already
        // attached to the builder moves it rather than adding a second range.
        final Object[] attributSpanB1 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        // The bullet range starts where the earlier text ends; for example, a builder of length 80
        // and a 25-character bullet string give both spans the range 80 to 105.
        int length1 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_1_1));
        // The loop count of 2 matches the two-element array, since the trailing comma in its
        // initializer adds no element.
        for (int i1 = 0; i1 < 2; i1++) {
            aSBSB.setSpan(
                    attributSpanB1[i1], length1, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB2 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        int length2 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_1_2));
        for (int i2 = 0; i2 < 2; i2++) {
            aSBSB.setSpan(
                    attributSpanB2[i2], length2, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB3 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        // Like the bullets before it, this range begins at the end of the previous bullet, so
        // consecutive bullets never share characters.
        int length3 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_1_3));
        for (int i3 = 0; i3 < 2; i3++) {
            aSBSB.setSpan(
                    attributSpanB3[i3], length3, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB4 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        int length4 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_1_4));
        for (int i4 = 0; i4 < 2; i4++) {
            aSBSB.setSpan(
                    attributSpanB4[i4], length4, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Reusing start is fine because every earlier range was set before it is overwritten here.
        start = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_p_9_2));
        aSBSB.setSpan(
                new ArticleLinkSpan(this.$linkId2), start, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second run of bullets repeats the same pair of spans with $linkId, not the $linkId2
        // used by the paragraph above.
        final Object[] attributSpanB2_1 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        // With SPAN_INCLUSIVE_EXCLUSIVE the end of each bullet's range stays fixed as later
        // bullets are appended, so each span keeps only its own text.
        int length2_1 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_2_1));
        for (int i2_1 = 0; i2_1 < 2; i2_1++) {
            aSBSB.setSpan(
                    attributSpanB2_1[i2_1], length2_1, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB2_2 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        int length2_2 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_2_2));
        for (int i2_2 = 0; i2_2 < 2; i2_2++) {
            aSBSB.setSpan(
                    attributSpanB2_2[i2_2], length2_2, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB2_3 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        int length2_3 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_2_3));
        for (int i2_3 = 0; i2_3 < 2; i2_3++) {
            aSBSB.setSpan(
                    attributSpanB2_3[i2_3], length2_3, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB2_4 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        // The margin fields are read again for each new BulletMarginSpan, so all twelve bullets
        // share the same spacing.
        int length2_4 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_2_4));
        for (int i2_4 = 0; i2_4 < 2; i2_4++) {
            aSBSB.setSpan(
                    attributSpanB2_4[i2_4], length2_4, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB2_5 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        int length2_5 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_2_5));
        for (int i2_5 = 0; i2_5 < 2; i2_5++) {
            aSBSB.setSpan(
                    attributSpanB2_5[i2_5], length2_5, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB2_6 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        int length2_6 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_2_6));
        for (int i2_6 = 0; i2_6 < 2; i2_6++) {
            aSBSB.setSpan(
                    attributSpanB2_6[i2_6], length2_6, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        final Object[] attributSpanB2_7 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        int length2_7 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_2_7));
        for (int i2_7 = 0; i2_7 < 2; i2_7++) {
            aSBSB.setSpan(
                    attributSpanB2_7[i2_7], length2_7, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // This is the last bullet, so its range ends at the builder's final length.
        final Object[] attributSpanB2_8 = {
                new BulletMarginSpan(this.$bulletLeadingMargin, this.$bulletTopMargin, this.$bulletEndMargin, this.$bulletBottomMargin),
                new ArticleLinkSpan(this.$linkId),

        };
        int length2_8 = aSBSB.length();
        aSBSB.append(adapterBindingScope.getString(R.string.inr_article_b_9_2_8));
        for (int i2_8 = 0; i2_8 < 2; i2_8++) {
            aSBSB.setSpan(
                    attributSpanB2_8[i2_8], length2_8, aSBSB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The view changes only after all fifteen appends, so if a resource lookup throws partway
        // through, the view keeps its previous text.
        SpannedTextUtils.setSpannedText(aSBSB, textView);

        return Unit.INSTANCE;
    }
}
