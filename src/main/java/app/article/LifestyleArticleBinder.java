/*
 * Builds the styled text for one article item: a heading string sized to textSize and given the
 * HeadingSpans style, then a paragraph carrying an ArticleLinkSpan for linkId, and hands the
 * result with the binding's articleText view to SpannedTextUtils.setSpannedText. The text uses
 * only string resources and constructor values, never item data.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import databinding.ArticleItemBinding;
import com.medlinks.lantedex.R;
import spans.ArticleLinkSpan;
import labels.HeadingSpans;

public final class LifestyleArticleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int textSize;
    public final int linkId;

    public LifestyleArticleBinder(int textSize, int linkId) {
        super(1);
        this.textSize = textSize;
        this.linkId = linkId;
    }

    @Override
    public final Object invoke(Object p1) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) p1;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) $this$adapterDelegateViewBinding.getBinding()).articleText;
        SpannableStringBuilder $this$invoke$lambda$5 = new SpannableStringBuilder();
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), HeadingSpans.create()};
        int length = $this$invoke$lambda$5.length();
        $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.lifestyle_article_subtitle_1));
        int i = 0;
        while (i < 2) {
            $this$invoke$lambda$5.setSpan(objArr[i], length, $this$invoke$lambda$5.length(), 17); i++;
        }
        // Java evaluates arguments left to right, so the start is the length before the append and
        // the end the length after it: a 12-character heading and a 40-character paragraph give a
        // link span over 12 to 52.
        $this$invoke$lambda$5.setSpan(new ArticleLinkSpan(this.linkId), $this$invoke$lambda$5.length(), $this$invoke$lambda$5.append($this$adapterDelegateViewBinding.getString(R.string.lifestyle_article_p_1_1)).length(), 17);
        SpannedTextUtils.setSpannedText($this$invoke$lambda$5, textView);
        return kotlin.Unit.INSTANCE;
    }
}
