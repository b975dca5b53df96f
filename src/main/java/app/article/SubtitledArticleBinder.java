package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import common.EntryPoints;
import databinding.ArticleItemBinding;
import span.ArticleLinkSpan;

/**
 * Fills the article text view with a subtitle followed by four paragraphs. Each paragraph gets its
 * own ArticleLinkSpan built from spanStyle.
 */
public final class SubtitledArticleBinder extends kh.l_2 implements jh.l_2 {
    public final int textSize;
    public final int spanStyle;

    /**
     * i becomes the subtitle size in pixels, since that is the unit AbsoluteSizeSpan(int) uses. i2
     * is passed as-is to each ArticleLinkSpan.
     */
    public SubtitledArticleBinder(int i, int i2) {
        super(1);
        this.textSize = i;
        this.spanStyle = i2;
    }

    @Override
    public final Object o(Object obj) {
        s6.a_2 adapterBindingScope = (s6.a_2) obj;
        kh.k_2.f(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // The scope's binding must be an ArticleItemBinding, or this cast throws.
        TextView textView = ((ArticleItemBinding) adapterBindingScope.x).articleText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] objArr = new Object[]{new AbsoluteSizeSpan(this.textSize), EntryPoints.headingSpan()};
        // The builder is new, so length is 0 and the subtitle spans start at offset 0.
        int length = spannableStringBuilder.length();
        CharSequence charSequence = adapterBindingScope.t(R.string.lifestyle_article_subtitle_2);
        spannableStringBuilder.append(charSequence);
        // style the subtitle with both heading spans
        for (int i = 0; i < 2; i = androidx.activity.result.d_2.b(spannableStringBuilder, objArr[i], length, 17, i, 1)) {}
        // each paragraph is appended and spanned from the previous end to the new end
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.lifestyle_article_p_2_1, spannableStringBuilder), 17);
        // Java evaluates arguments left to right, so the span start is read before the third
        // argument runs. The flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.lifestyle_article_p_2_2, spannableStringBuilder), 17);
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.lifestyle_article_p_2_3, spannableStringBuilder), 17);
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.lifestyle_article_p_2_4, spannableStringBuilder), 17);
        ArticleText.show(spannableStringBuilder, textView);
        return zg.l_2.a;
    }
}
