package app.article;

import adapter.AdapterBindingScope;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import core.Unit;
import databinding.ArticleItemBinding;
import filter.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;
import spans.ArticleLinkSpan;
import style.ArticleStyles;

/**
 * Builds lifestyle article 5: a subtitle sized by $textSize and styled by ArticleStyles, then two
 * paragraphs, each with an ArticleLinkSpan in $color.
 */
public final class LifestyleArticle5Delegate extends LambdaBase implements Function1 {
    public final int $color;
    public final int $textSize;

    /**
     * The first argument is the subtitle size in pixels and the second is the link colour. Because
     * both are ints, swapping them still compiles.
     */
    public LifestyleArticle5Delegate(int i, int i2) {
        this.$textSize = i;
        this.$color = i2;
        super(1);
    }

    public final void invoke(AdapterBindingScope adapterBindingScope) {
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textView = ((ArticleItemBinding) adapterBindingScope.binding).textView;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableStringBuilder append = spannableStringBuilder;
        // The builder is empty, so the subtitle spans start at 0.
        int length = spannableStringBuilder.length();
        Object[] spans = {new AbsoluteSizeSpan(this.$textSize), ArticleStyles.headingStyle()};
        append.append(adapterBindingScope.getString(R.string.lifestyle_article_subtitle_5));
        // each call sets one span over the subtitle and returns the next index
        for (int i = 0; i < 2; i = androidx.activity.result.d_2.b(append, spans[i], length, 17, i, 1)) {
        }
        // append.length() is evaluated before the third argument, so each paragraph's span starts
        // where that paragraph begins. Flag 17 keeps later appends outside it.
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.lifestyle_article_p_5_1, append), 17);
        append.setSpan(new ArticleLinkSpan(this.$color), append.length(), androidx.camera.lifecycle.b_2.c(adapterBindingScope, R.string.lifestyle_article_p_5_2, append), 17);
        SpannedTextUtils.setSpannedText(append, textView);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AdapterBindingScope) obj);
        return Unit.INSTANCE;
    }
}
