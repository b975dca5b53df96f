package app.article;

import adapter.AdapterBindingScope;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import core.Unit;
import databinding.ArticleItemBinding;
import filter.Function1;
import labels.HeadingSpans;
import runtime.Intrinsics;
import runtime.LambdaBase;
import spans.ArticleLinkSpan;
import ui.span.BulletMarginSpan;

/**
 * Builds INR article 2: a sized heading, two linked paragraphs, six bullet items, then a final
 * paragraph linked in $linkColor instead of $color.
 */
public final class InrArticle2Delegate extends LambdaBase implements Function1 {
    public final int $color;
    public final int $dividerBottomMargin;
    public final int $dividerRightMargin;
    public final int $dividerTopMargin;
    public final int $leftMargin;
    public final int $linkColor;
    public final int $textSize;

    /**
     * Parameter order is text size, colour, left margin, divider top, right and bottom margins,
     * link colour. Swapping two ints still compiles but changes the layout.
     */
    public InrArticle2Delegate(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.$textSize = i;
        this.$color = i2;
        this.$leftMargin = i3;
        this.$dividerTopMargin = i4;
        this.$dividerRightMargin = i5;
        this.$dividerBottomMargin = i6;
        this.$linkColor = i7;
        super(1);
    }

    public final void invoke(AdapterBindingScope adapterBindingScope) {
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) adapterBindingScope.binding).textView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableStringBuilder append = spannableStringBuilder;
        int length = spannableStringBuilder.length();
        // The heading style comes from HeadingSpans rather than a bold StyleSpan, so headings
        // follow that shared style.
        Object[] spans = {new AbsoluteSizeSpan(this.$textSize), HeadingSpans.headingStyle()};
        append.append(adapterBindingScope.getString(R.string.inr_article_subtitle_2));
        // each call sets one span over the appended text and returns the next index
        for (int i = 0; i < 2; i = androidx.activity.result.d_2.b(append, spans[i], length, 17, i, 1)) {
        }
        // append.length() is read before the third argument is evaluated, so the start is the
        // length before this paragraph. Flag 17 keeps later appends out of the span.
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.inr_article_p_2_1, append), 17);
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.inr_article_p_2_2, append), 17);
        // Each bullet's start is captured before its text is appended, so its spans cover only
        // that item.
        int length2 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_1));
        // New span objects are needed for every item. Passing an object that is already attached
        // to setSpan moves that span instead of adding a second one, which would leave only the
        // last bullet styled.
        Object[] objArr = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i = 0; i < 2; i = androidx.activity.result.d_2.b(append, objArr[i], length2, 17, i, 1)) {
        }
        int length3 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_2));
        Object[] objArr2 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i2 = 0; i2 < 2; i2 = androidx.activity.result.d_2.b(append, objArr2[i2], length3, 17, i2, 1)) {
        }
        int length4 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_3));
        Object[] objArr3 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i3 = 0; i3 < 2; i3 = androidx.activity.result.d_2.b(append, objArr3[i3], length4, 17, i3, 1)) {
        }
        int length5 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_4));
        Object[] objArr4 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i4 = 0; i4 < 2; i4 = androidx.activity.result.d_2.b(append, objArr4[i4], length5, 17, i4, 1)) {
        }
        int length6 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_5));
        Object[] objArr5 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i5 = 0; i5 < 2; i5 = androidx.activity.result.d_2.b(append, objArr5[i5], length6, 17, i5, 1)) {
        }
        int length7 = append.length();
        append.append(adapterBindingScope.getString(R.string.inr_article_b_2_2_6));
        Object[] objArr6 = {new BulletMarginSpan(this.$leftMargin, this.$dividerTopMargin, this.$dividerRightMargin, this.$dividerBottomMargin), new ArticleLinkSpan(this.$color)};
        for (int i6 = 0; i6 < 2; i6 = androidx.activity.result.d_2.b(append, objArr6[i6], length7, 17, i6, 1)) {
        }
        // This paragraph alone uses $linkColor. The earlier paragraphs and bullets use $color.
        append.setSpan(new ArticleLinkSpan(this.$linkColor), append.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.inr_article_p_2_3, append), 17);
        SpannedTextUtils.setSpannedText(append, textView);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AdapterBindingScope) obj);
        return Unit.INSTANCE;
    }
}
