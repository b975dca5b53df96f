package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import app.range.ui.Preconditions2;
import com.medlinks.lantedex.R;
import databinding.ArticleItemBinding;
import span.ArticleLinkSpan;

/**
 * Builds the subtitle followed by three paragraphs, in that order, and shows them in the item's
 * text view.
 */
public final class WarfarinArticleBinder2 extends kh.l_2 implements jh.l_2 {
    public final int textSize;
    public final int spanStyle;

    /**
     * i is the subtitle size in pixels for AbsoluteSizeSpan. i2 is handed to every
     * ArticleLinkSpan.
     */
    public WarfarinArticleBinder2(int i, int i2) {
        super(1);
        this.textSize = i;
        this.spanStyle = i2;
    }

    @Override
    public final Object o(Object obj) {
        s6.a_2 adapterBindingScope = (s6.a_2) obj;
        kh.k_2.f(adapterBindingScope, "$this$adapterDelegateViewBinding");
        // This throws ClassCastException if the delegate's binding is not an ArticleItemBinding.
        TextView textView = ((ArticleItemBinding) adapterBindingScope.x).articleText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Object[] objArr = new Object[]{new AbsoluteSizeSpan(this.textSize), Preconditions2.headingSpan()};
        // This is 0 on a fresh builder, so both heading spans begin at the very start of the text.
        int length = spannableStringBuilder.length();
        CharSequence charSequence = adapterBindingScope.t(R.string.warfarin_article_subtitle_6);
        spannableStringBuilder.append(charSequence);
        // style the subtitle with both heading spans
        for (int i = 0; i < 2; i = androidx.activity.result.d_2.b(spannableStringBuilder, objArr[i], length, 17, i, 1)) {}
        // each paragraph is appended and spanned from the previous end to the new end
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.warfarin_article_p_6_1, spannableStringBuilder), 17);
        // Arguments run left to right, so the start offset is read before the third argument
        // executes. The flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.warfarin_article_p_6_2, spannableStringBuilder), 17);
        spannableStringBuilder.setSpan(new ArticleLinkSpan(this.spanStyle), spannableStringBuilder.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.warfarin_article_p_6_3, spannableStringBuilder), 17);
        ArticleText.show(spannableStringBuilder, textView);
        return zg.l_2.a;
    }
}
