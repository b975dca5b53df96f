/*
 * Writes FAQ article 7 into the holder's articleText view as a subtitle followed by one paragraph,
 * both read from string resources. The subtitle is sized by textSize and styled by
 * HeadingSpans.subtitleSpan(), and the paragraph gets an ArticleLinkSpan in color.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import spans.ArticleLinkSpan;
import labels.HeadingSpans;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.ArticleItemBinding;

/** Builds the styled text of FAQ article 7: subtitle and paragraph. */
public final class FaqArticle7Delegate extends Lambda implements Function1 {
   public final int textSize;
   public final int color;

   public FaqArticle7Delegate(int textSize, int color) {
      super(1);
      this.textSize = textSize;
      this.color = color;
   }

   @Override
   public final Object invoke(Object obj) {
      // invoke receives the holder as Object through Function1, so this cast throws
      // ClassCastException if invoke is called with any other type.
      AdapterDelegateViewBindingViewHolder scope = (AdapterDelegateViewBindingViewHolder)obj;
      Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      TextView articleText = ((ArticleItemBinding)scope.getBinding()).articleText;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      Object[] subtitleSpans = new Object[]{new AbsoluteSizeSpan(this.textSize), HeadingSpans.subtitleSpan()};
      int start = builder.length();
      builder.append(scope.getString(R.string.faq_article_subtitle_7));
      for (Object span : subtitleSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_p_7_1));
      // The paragraph range starts at the subtitle's end. A 15-character subtitle and a
      // 50-character paragraph give the range 15 to 65.
      builder.setSpan(new ArticleLinkSpan(this.color), start, builder.length(), 17);
      SpannedTextUtils.setSpannedText(builder, articleText);
      return Unit.INSTANCE;
   }
}
