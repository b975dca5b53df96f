/*
 * Creates the styled text of another lifestyle-article row. A heading built from a resource
 * subtitle gets a size span and HeadingSpans.headingStyle(), and two resource paragraphs follow,
 * each with its own ArticleLinkSpan in the stored color. The result is set on the binding's text
 * view via SpannedTextUtils.setSpannedText.
 */
package app.article;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import kotlin.Unit;
import databinding.ArticleItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spans.ArticleLinkSpan;
import labels.HeadingSpans;

public final class LifestyleArticle5Delegate extends Lambda implements Function1 {
    public final int $color;
    public final int $textSize;

    /**
     * Arguments arrive as text size, then color, matching the field assignments below.
     */
    public LifestyleArticle5Delegate(int i, int i2) {
        super(1);
        this.$textSize = i;
        this.$color = i2;
    }

    public final void invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).textView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableStringBuilder append = spannableStringBuilder;
        int length = spannableStringBuilder.length();
        Object[] spans = {new AbsoluteSizeSpan(this.$textSize), HeadingSpans.headingStyle()};
        append.append(adapterBindingScope.getString(R.string.lifestyle_article_subtitle_5));
        // each call sets one span over the subtitle and returns the next index
        for (int i = 0; i < 2; i++) { append.setSpan(spans[i], length, append.length(), 17);
        }
        // The first paragraph span begins where the heading ends. With a 10-char heading and a
        // 30-char paragraph it covers 10 to 40, and the next span then starts at 40.
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), append.append(adapterBindingScope.getString(R.string.lifestyle_article_p_5_1)).length(), 17);
        // Each paragraph needs a separate ArticleLinkSpan object, because attaching the same
        // object again would just move its range.
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), append.append(adapterBindingScope.getString(R.string.lifestyle_article_p_5_2)).length(), 17);
        SpannedTextUtils.setSpannedText(append, textView);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
