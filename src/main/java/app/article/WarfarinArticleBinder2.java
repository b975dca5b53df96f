/*
 * Fills an article list item's text with one subtitle followed by three paragraphs read from
 * string resources. It runs as a Function1 on the adapter delegate's view-binding holder. The
 * subtitle carries an AbsoluteSizeSpan of textSize plus the span from DateUtils.headingSpan(), and
 * each paragraph carries its own ArticleLinkSpan built from spanStyle. The finished builder goes
 * to SpannedTextUtils.setSpannedText with the articleText view, and the call returns Unit.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import util.DateUtils;
import com.medlinks.lantedex.R;
import databinding.ArticleItemBinding;
import spans.ArticleLinkSpan;
public final class WarfarinArticleBinder2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int textSize;
    public final int spanStyle;

    public WarfarinArticleBinder2(int i, int i2) {
        super(1);
        this.textSize = i;
        this.spanStyle = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterBindingScope = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        // A null holder throws here, before the binding is read.
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // The delegate must use ArticleItemBinding, or this cast throws ClassCastException.
        TextView textView = ((ArticleItemBinding) adapterBindingScope.getBinding()).articleText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // These are two distinct span objects, so both attach to the subtitle range.
        Object[] objArr = new Object[]{new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        // The builder is new, so this is 0 and the subtitle spans cover 0 to the subtitle's
        // length.
        int length = spannableStringBuilder.length();
        CharSequence charSequence = adapterBindingScope.getString(R.string.warfarin_article_subtitle_6);
        spannableStringBuilder.append(charSequence);
        // style the subtitle with both heading spans
        for (int i = 0; i < 2; i++) { spannableStringBuilder.setSpan(objArr[i], length, spannableStringBuilder.length(), 17);}
        // each paragraph is appended and spanned from the previous end to the new end
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_6_1)).length(), 17);
        // A fresh ArticleLinkSpan is needed per paragraph, because setting an already attached
        // span again only moves its range. The start length() is read before append runs: after 8
        // subtitle characters and a 20-character first paragraph, a 15-character second paragraph
        // is spanned from 28 to 43.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_6_2)).length(), 17);
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_6_3)).length(), 17);
        // The three paragraphs follow the subtitle with no separator, so any spacing comes from
        // the strings themselves.
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
        return kotlin.Unit.INSTANCE;
    }
}
