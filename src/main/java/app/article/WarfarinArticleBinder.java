package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import binding.ArticleItemBinding;
import com.medlinks.lantedex.R;
import headingstyle.HeadingSpanFactory;
import textstyle.ArticleLinkSpan;
import ui.span.BulletMarginSpan;

/**
 * Builds the article text from the *_4 string resources. The order is the subtitle, then
 * paragraphs p_4_1 to p_4_6 with the bullet groups b_4_3_*, b_4_4_* and b_4_6_* after the
 * paragraph that shares their middle number.
 */
public final class WarfarinArticleBinder extends kh.l_2 implements jh.l_2 {
    /**
     * Pixel size for the subtitle's AbsoluteSizeSpan, which takes its int size in pixels.
     */
    public final int textSize;
    public final int linkId;
    /**
     * startA, startB, endA and endB go unchanged, in this order, into every BulletMarginSpan. The
     * binder does nothing else with them.
     */
    public final int startA;
    public final int startB;
    public final int endA;
    public final int endB;
    /**
     * Used instead of linkId only for paragraphs p_4_4 and p_4_5.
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

    @Override
    public final Object o(Object p1) {
        s6.a_2 $this$adapterDelegateViewBinding = (s6.a_2) p1;
        kh.k_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) $this$adapterDelegateViewBinding.x).articleText;
        SpannableStringBuilder $this$invoke$lambda$5 = new SpannableStringBuilder();
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), HeadingSpanFactory.create()};
        // The builder is new, so length is 0 and the subtitle spans start at index 0.
        int length = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_subtitle_4));
        int i = 0;
        while (i < 2) {
            // The bound 2 is the size of objArr. The loop ends only once the returned index
            // reaches 2.
            i = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr[i], length, 17, i, 1);
        }
        // Java evaluates arguments left to right, so length() is read before the call that takes
        // p_4_1, and the link starts where that paragraph starts. 17 is
        // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), androidx.camera.lifecycle.b_2.c($this$adapterDelegateViewBinding, R.string.warfarin_article_p_4_1, $this$invoke$lambda$5), 17);
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), androidx.camera.lifecycle.b_2.c($this$adapterDelegateViewBinding, R.string.warfarin_article_p_4_2, $this$invoke$lambda$5), 17);
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), androidx.camera.lifecycle.b_2.c($this$adapterDelegateViewBinding, R.string.warfarin_article_p_4_3, $this$invoke$lambda$5), 17);
        // Each bullet gets a fresh span array. setSpan on a span object already in the builder
        // moves it instead of adding another, so sharing one instance would leave only the last
        // bullet styled.
        Object[] objArr2 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length2 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_3_1));
        int i2 = 0;
        while (i2 < 2) {
            i2 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr2[i2], length2, 17, i2, 1);
        }
        Object[] objArr3 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length3 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_3_2));
        int i3 = 0;
        while (i3 < 2) {
            i3 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr3[i3], length3, 17, i3, 1);
        }
        Object[] objArr4 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length4 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_3_3));
        int i4 = 0;
        while (i4 < 2) {
            i4 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr4[i4], length4, 17, i4, 1);
        }
        // This paragraph and p_4_5 carry secondaryLinkId. Every other link span in the text uses
        // linkId.
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.secondaryLinkId), $this$invoke$lambda$5.length(), androidx.camera.lifecycle.b_2.c($this$adapterDelegateViewBinding, R.string.warfarin_article_p_4_4, $this$invoke$lambda$5), 17);
        Object[] objArr5 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length5 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_4_1));
        int i5 = 0;
        while (i5 < 2) {
            i5 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr5[i5], length5, 17, i5, 1);
        }
        Object[] objArr6 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length6 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_4_2));
        int i6 = 0;
        while (i6 < 2) {
            i6 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr6[i6], length6, 17, i6, 1);
        }
        Object[] objArr7 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length7 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_4_3));
        int i7 = 0;
        while (i7 < 2) {
            i7 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr7[i7], length7, 17, i7, 1);
        }
        Object[] objArr8 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length8 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_4_4));
        int i8 = 0;
        while (i8 < 2) {
            i8 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr8[i8], length8, 17, i8, 1);
        }
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.secondaryLinkId), $this$invoke$lambda$5.length(), androidx.camera.lifecycle.b_2.c($this$adapterDelegateViewBinding, R.string.warfarin_article_p_4_5, $this$invoke$lambda$5), 17);
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), androidx.camera.lifecycle.b_2.c($this$adapterDelegateViewBinding, R.string.warfarin_article_p_4_6, $this$invoke$lambda$5), 17);
        Object[] objArr9 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length9 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_6_1));
        int i9 = 0;
        while (i9 < 2) {
            i9 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr9[i9], length9, 17, i9, 1);
        }
        Object[] objArr10 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length10 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_6_2));
        int i10 = 0;
        while (i10 < 2) {
            i10 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr10[i10], length10, 17, i10, 1);
        }
        Object[] objArr11 = {new BulletMarginSpan(this.startA, this.startB, this.endA, this.endB), new ArticleLinkSpan(this.linkId)};
        int length11 = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.warfarin_article_b_4_6_3));
        int i11 = 0;
        while (i11 < 2) {
            i11 = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr11[i11], length11, 17, i11, 1);
        }
        SpannedTextUtils.setSpannedText($this$invoke$lambda$5, textView);
        return zg.l_2.a;
    }
}
