package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import binding.ArticleItemBinding;
import com.medlinks.lantedex.R;
import textstyle.ArticleLinkSpan;
import titlestyle.TitleSpanFactory;

public final class LifestyleArticleBinder extends kh.l_2 implements jh.l_2 {
    public final int textSize;
    public final int linkId;

    public LifestyleArticleBinder(int textSize, int linkId) {
        super(1);
        this.textSize = textSize;
        this.linkId = linkId;
    }

    /**
     * Builds the item text in display order and sets it on articleText. First comes the subtitle
     * with a size span and a title span, then paragraph p_1_1 with a link span.
     */
    @Override
    public final Object o(Object p1) {
        s6.a_2 $this$adapterDelegateViewBinding = (s6.a_2) p1;
        kh.k_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) $this$adapterDelegateViewBinding.x).articleText;
        SpannableStringBuilder $this$invoke$lambda$5 = new SpannableStringBuilder();
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), TitleSpanFactory.create()};
        int length = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.t(R.string.lifestyle_article_subtitle_1));
        int i = 0;
        while (i < 2) {
            i = androidx.activity.result.d_2.b($this$invoke$lambda$5, objArr[i], length, 17, i, 1);
        }
        // Java evaluates arguments left to right, so length() is read before the call that takes
        // p_1_1, and the link starts where that paragraph starts. 17 is
        // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), androidx.camera.lifecycle.b_2.c($this$adapterDelegateViewBinding, R.string.lifestyle_article_p_1_1, $this$invoke$lambda$5), 17);
        SpannedTextUtils.setSpannedText($this$invoke$lambda$5, textView);
        return zg.l_2.a;
    }
}
