/*
 * Builds one article item's styled text from string resources: a heading sized to textSize with
 * the HeadingSpans style, then paragraphs and bullet lines each wrapped in an ArticleLinkSpan, and
 * passes the result with the binding's articleText view to SpannedTextUtils.setSpannedText. Bullet
 * lines also get a BulletMarginSpan built from the four margin values. Most segments link to
 * linkId; only the paragraphs p_4_4 and p_4_5 link to secondaryLinkId. Every span is set against
 * the builder's length at the moment its text is appended, so the order of statements is the order
 * of the text.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import databinding.ArticleItemBinding;
import com.medlinks.lantedex.R;
import labels.HeadingSpans;
import spans.ArticleLinkSpan;
import ui.span.BulletMarginSpan;

/**
 * Constructor values are stored unchanged and read on every invoke; each call builds a new builder
 * and new span objects from them.
 */
public final class WarfarinArticleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int textSize;
    public final int linkId;
    public final int startA;
    public final int startB;
    public final int endA;
    public final int endB;
    /**
     * Used only for the p_4_4 and p_4_5 paragraphs; every other link span uses linkId.
     */
    public final int secondaryLinkId;

    public WarfarinArticleBinder(int textSize, int linkId, int startA, int startB, int endA, int endB, int secondaryLinkId) {
        super(1);
        this.textSize = textSize;
        this.linkId = linkId;
        this.startA = startA;
        this.startB = startB;
        this.endA = endA;
        this.endB = endB;
        this.secondaryLinkId = secondaryLinkId;
    }

    /**
     * The holder is cast from Object and checked for null; after that the method only reads string
     * resources through the holder and writes to its binding's articleText.
     */
    @Override
    public final Object invoke(Object p1) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) p1;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) $this$adapterDelegateViewBinding.getBinding()).articleText;
        SpannableStringBuilder $this$invoke$lambda$5 = new SpannableStringBuilder();
        // The heading's two spans are collected first and applied in the loop below over the range
        // the heading occupies, from length (0 here, since the builder starts empty) to the length
        // after the append.
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), HeadingSpans.create()};
        int length = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_subtitle_4));
        int i = 0;
        while (i < 2) {
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text appended at the span's end stays
            // outside it, so the paragraphs that follow do not take on the heading's size or
            // style.
            $this$invoke$lambda$5.setSpan(objArr[i], length, $this$invoke$lambda$5.length(), 17); i++;
        }
        // Start is read before the append and end after it, because Java evaluates arguments left
        // to right; a 20-character heading followed by a 30-character p_4_1 gives a link span over
        // 20 to 50. No separator is added, so any spacing between segments comes only from the
        // resources.
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_p_4_1)).length(), 17);
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_p_4_2)).length(), 17);
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_p_4_3)).length(), 17);
        // Each bullet gets new span objects because setSpan with a span already attached to the
        // builder moves it rather than adding a second copy; reusing one array for every bullet
        // would leave only the last bullet styled.
        Object[] objArr2 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length2 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_3_1));
        int i2 = 0;
        while (i2 < 2) {
            $this$invoke$lambda$5.setSpan(objArr2[i2], length2, $this$invoke$lambda$5.length(), 17); i2++;
        }
        Object[] objArr3 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length3 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_3_2));
        int i3 = 0;
        while (i3 < 2) {
            $this$invoke$lambda$5.setSpan(objArr3[i3], length3, $this$invoke$lambda$5.length(), 17); i3++;
        }
        Object[] objArr4 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length4 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_3_3));
        int i4 = 0;
        while (i4 < 2) {
            $this$invoke$lambda$5.setSpan(objArr4[i4], length4, $this$invoke$lambda$5.length(), 17); i4++;
        }
        // Switches to secondaryLinkId for this paragraph only; the bullets after it go back to
        // linkId.
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.secondaryLinkId), $this$invoke$lambda$5.length(), $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_p_4_4)).length(), 17);
        Object[] objArr5 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length5 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_4_1));
        int i5 = 0;
        while (i5 < 2) {
            $this$invoke$lambda$5.setSpan(objArr5[i5], length5, $this$invoke$lambda$5.length(), 17); i5++;
        }
        Object[] objArr6 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length6 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_4_2));
        int i6 = 0;
        while (i6 < 2) {
            $this$invoke$lambda$5.setSpan(objArr6[i6], length6, $this$invoke$lambda$5.length(), 17); i6++;
        }
        Object[] objArr7 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length7 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_4_3));
        int i7 = 0;
        while (i7 < 2) {
            $this$invoke$lambda$5.setSpan(objArr7[i7], length7, $this$invoke$lambda$5.length(), 17); i7++;
        }
        Object[] objArr8 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length8 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_4_4));
        int i8 = 0;
        while (i8 < 2) {
            $this$invoke$lambda$5.setSpan(objArr8[i8], length8, $this$invoke$lambda$5.length(), 17); i8++;
        }
        // p_4_5 also links to secondaryLinkId, while p_4_6 right after it returns to linkId.
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.secondaryLinkId), $this$invoke$lambda$5.length(), $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_p_4_5)).length(), 17);
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_p_4_6)).length(), 17);
        Object[] objArr9 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length9 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_6_1));
        int i9 = 0;
        while (i9 < 2) {
            $this$invoke$lambda$5.setSpan(objArr9[i9], length9, $this$invoke$lambda$5.length(), 17); i9++;
        }
        Object[] objArr10 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length10 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_6_2));
        int i10 = 0;
        while (i10 < 2) {
            $this$invoke$lambda$5.setSpan(objArr10[i10], length10, $this$invoke$lambda$5.length(), 17); i10++;
        }
        Object[] objArr11 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length11 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.warfarin_article_b_4_6_3));
        int i11 = 0;
        while (i11 < 2) {
            $this$invoke$lambda$5.setSpan(objArr11[i11], length11, $this$invoke$lambda$5.length(), 17); i11++;
        }
        // Called once, after all six paragraphs and ten bullets are appended, so the view receives
        // the complete text in a single call.
        SpannedTextUtils.setSpannedText($this$invoke$lambda$5, textView);
        // Unit.INSTANCE is the value a Function1 returns when its block produces no result.
        return kotlin.Unit.INSTANCE;
    }
}
