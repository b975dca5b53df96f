/*
 * Builds the styled text for a doctor-article row and shows it in the holder's text view. It
 * appends a resource subtitle covered by a size span and a style span. It then appends three
 * resource paragraphs, each covered by its own ArticleLinkSpan in the stored color, and passes the
 * finished builder to SpannedTextUtils.setSpannedText. The text is rebuilt from a new builder on
 * every call.
 */
package app.article;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import kotlin.Unit;
import databinding.ArticleItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import spans.ArticleLinkSpan;

public final class DoctorArticle1Delegate extends Lambda implements Function1 {
    public final int $color;
    public final int $textSize;

    /**
     * The arguments come in the order text size, then color; swapping them would size the subtitle
     * with a color value.
     */
    public DoctorArticle1Delegate(int i, int i2) {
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
        Object[] spans = new Object[]{new AbsoluteSizeSpan(this.$textSize), new StyleSpan(1)};
        append.append(adapterBindingScope.getString(R.string.doctor_article_subtitle_1));
        // each call sets one span over the subtitle and returns the next index
        for (int i = 0; i < 2; i++) { append.setSpan(spans[i], length, append.length(), 17);
        }
        // Arguments are evaluated left to right, so the start is the length before this paragraph
        // is appended and the end is the length after. With 30 chars already built and a 50-char
        // paragraph, the span covers 30 to 80.
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), append.append(adapterBindingScope.getString(R.string.doctor_article_p_1_1)).length(), 17);
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), append.append(adapterBindingScope.getString(R.string.doctor_article_p_1_2)).length(), 17);
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), append.append(adapterBindingScope.getString(R.string.doctor_article_p_1_3)).length(), 17);
        SpannedTextUtils.setSpannedText(append, textView);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
