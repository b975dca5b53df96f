/*
 * Fills an article list item's text with one subtitle and a single paragraph read from string
 * resources, running as a Function1 on the delegate's view-binding holder. The subtitle gets an
 * AbsoluteSizeSpan of textSize and the span from DateUtils.headingSpan(). The paragraph gets an
 * ArticleLinkSpan built from spanStyle. The result goes to SpannedTextUtils.setSpannedText with
 * the articleText view, and the call returns Unit.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import databinding.ArticleItemBinding;
import spans.ArticleLinkSpan;
import util.DateUtils;

public final class SymptomsArticleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int textSize;
    public final int spanStyle;

    public SymptomsArticleBinder(int i, int i2) {
        super(1);
        this.textSize = i;
        this.spanStyle = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterBindingScope = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // The delegate must use ArticleItemBinding, or this cast throws ClassCastException.
        TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] objArr = new Object[]{new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        // The builder is empty here, so the subtitle spans start at 0.
        int length = spannableStringBuilder.length();
        CharSequence charSequence = adapterBindingScope.getString(R.string.symptoms_article_subtitle_8);
        spannableStringBuilder.append(charSequence);
        // style the subtitle with both heading spans
        for (int i = 0; i < 2; i++) { spannableStringBuilder.setSpan(objArr[i], length, spannableStringBuilder.length(), 17);}
        // the paragraph is appended and spanned from the previous end to the new end
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.symptoms_article_p_8_1)).length(), 17);
        // The text handed over is the subtitle directly followed by the paragraph, with no
        // separator. With a 10-character subtitle and a 30-character paragraph, the link span
        // covers 10 to 40, because the start length() was read before the append ran.
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        return kotlin.Unit.INSTANCE;
    }
}
