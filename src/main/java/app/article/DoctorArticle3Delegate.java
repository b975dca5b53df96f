/*
 * Fills a third doctor-article row with styled text. It appends a resource subtitle under a size
 * span and a style span, then one resource paragraph under an ArticleLinkSpan in the stored color,
 * and passes the builder and the row's text view to SpannedTextUtils.setSpannedText.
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

public final class DoctorArticle3Delegate extends Lambda implements Function1 {
    public final int $color;
    public final int $textSize;

    public DoctorArticle3Delegate(int i, int i2) {
        super(1);
        this.$textSize = i;
        this.$color = i2;
    }

    public final void invoke(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        // Throws if the scope is null, before any resource is read.
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).textView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableStringBuilder append = spannableStringBuilder;
        int length = spannableStringBuilder.length();
        Object[] spans = {new AbsoluteSizeSpan(this.$textSize), new StyleSpan(1)};
        append.append(adapterBindingScope.getString(R.string.doctor_article_subtitle_3));
        // each call sets one span over the subtitle and returns the next index
        for (int i = 0; i < 2; i++) { append.setSpan(spans[i], length, append.length(), 17);
        }
        // The paragraph span runs from the subtitle's end to the new end. If the subtitle is 12
        // chars and the paragraph 60, it covers 12 to 72.
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), append.append(adapterBindingScope.getString(R.string.doctor_article_p_3_1)).length(), 17);
        SpannedTextUtils.setSpannedText(append, textView);
    }

    /**
     * Function1 entry point: casts the argument to the holder type and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
