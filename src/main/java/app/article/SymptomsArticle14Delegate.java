/*
 * Fills the holder's articleText view with symptoms article 14: a subtitle followed by one
 * paragraph, read from string resources and appended to a fresh SpannableStringBuilder. The
 * subtitle takes a pixel-sized AbsoluteSizeSpan and the span from DateUtils.subtitleSpan(), the
 * paragraph takes an ArticleLinkSpan in color, and the result goes to
 * SpannedTextUtils.setSpannedText.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import spans.ArticleLinkSpan;
import util.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.ArticleItemBinding;

/** Builds the styled text of symptoms article 14: subtitle and paragraph. */
public final class SymptomsArticle14Delegate extends Lambda implements Function1 {
   public final int textSize;
   public final int color;

   public SymptomsArticle14Delegate(int textSize, int color) {
      super(1);
      this.textSize = textSize;
      this.color = color;
   }

   @Override
   public final Object invoke(Object obj) {
      AdapterDelegateViewBindingViewHolder scope = (AdapterDelegateViewBindingViewHolder)obj;
      Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      TextView articleText = ((ArticleItemBinding)scope.getBinding()).articleText;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      // The loop below attaches both array entries to the same subtitle range. The second entry is
      // whatever DateUtils.subtitleSpan() returns.
      Object[] subtitleSpans = new Object[]{new AbsoluteSizeSpan(this.textSize), DateUtils.subtitleSpan()};
      int start = builder.length();
      builder.append(scope.getString(R.string.symptoms_article_subtitle_14));
      for (Object span : subtitleSpans) {
         // Flag 17 (SPAN_INCLUSIVE_EXCLUSIVE) keeps the paragraph appended next out of the
         // subtitle's spans.
         builder.setSpan(span, start, builder.length(), 17);
      }
      start = builder.length();
      builder.append(scope.getString(R.string.symptoms_article_p_14_1));
      builder.setSpan(new ArticleLinkSpan(this.color), start, builder.length(), 17);
      SpannedTextUtils.setSpannedText(builder, articleText);
      return Unit.INSTANCE;
   }
}
