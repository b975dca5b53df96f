/*
 * Fills an article list item's text with one subtitle followed by four paragraphs read from string
 * resources. It runs as a Function1 on the adapter delegate's view-binding holder. The subtitle
 * carries an AbsoluteSizeSpan of textSize plus the span from DateUtils.headingSpan(), and each
 * paragraph carries its own ArticleLinkSpan built from spanStyle. The finished builder is passed,
 * with the binding's articleText view, to SpannedTextUtils.setSpannedText, and the call returns
 * Unit.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import util.DateUtils;
import databinding.ArticleItemBinding;
import spans.ArticleLinkSpan;
public final class SubtitledArticleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Passed unchanged to the single-argument AbsoluteSizeSpan constructor, which reads it as
     * pixels.
     */
    public final int textSize;
    public final int spanStyle;

    public SubtitledArticleBinder(int i, int i2) {
        super(1);
        this.textSize = i;
        this.spanStyle = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException here. A null argument passes the
        // cast and is stopped by the check on the next line.
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterBindingScope = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // The delegate must use ArticleItemBinding, or this cast throws.
        TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // These are two distinct span objects, so both attach to the subtitle range. Each
        // paragraph below gets a fresh ArticleLinkSpan because setting an already attached span
        // again only moves its range.
        Object[] objArr = new Object[]{new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        // The builder is new, so this is 0 and the subtitle spans run from 0 to the subtitle's
        // length.
        int length = spannableStringBuilder.length();
        CharSequence charSequence = adapterBindingScope.getString(R.string.lifestyle_article_subtitle_2);
        spannableStringBuilder.append(charSequence);
        // style the subtitle with both heading spans
        for (int i = 0; i < 2; i++) { spannableStringBuilder.setSpan(objArr[i], length, spannableStringBuilder.length(), 17);}
        // each paragraph is appended and spanned from the previous end to the new end
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.lifestyle_article_p_2_1)).length(), 17);
        // Java evaluates the start length() before the append in the third argument. For example,
        // a 12-character subtitle followed by a 40-character paragraph gives that paragraph the
        // span 12 to 52. No separator is inserted between pieces, so any spacing must come from
        // the strings themselves.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.lifestyle_article_p_2_2)).length(), 17);
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.lifestyle_article_p_2_3)).length(), 17);
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.lifestyle_article_p_2_4)).length(), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        return kotlin.Unit.INSTANCE;
    }
}
