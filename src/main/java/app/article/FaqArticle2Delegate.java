/*
 * Builds one spanned text for the holder's articleText view from three string resources: a
 * subtitle and two paragraphs, appended in that order. Each call starts from a fresh
 * SpannableStringBuilder, and the result is passed with the view to
 * SpannedTextUtils.setSpannedText.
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

/** Builds the styled text of FAQ article 2: subtitle and paragraphs. */
public final class FaqArticle2Delegate extends Lambda implements Function1 {
   public final int textSize;
   public final int color;

   public FaqArticle2Delegate(int textSize, int color) {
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
      // Both subtitle spans sit in one array so that the loop below attaches both to the same
      // range. textSize is taken as pixels, as AbsoluteSizeSpan(int) expects.
      Object[] subtitleSpans = new Object[]{new AbsoluteSizeSpan(this.textSize), HeadingSpans.subtitleSpan()};
      int start = builder.length();
      builder.append(scope.getString(R.string.faq_article_subtitle_2));
      for (Object span : subtitleSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }
      // Read once so both paragraph spans use the same color. Each range still gets its own
      // ArticleLinkSpan instance, because setSpan on an object that is already attached moves that
      // span instead of adding another.
      int color = this.color;
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_p_2_1));
      builder.setSpan(new ArticleLinkSpan(color), start, builder.length(), 17);
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_p_2_2));
      builder.setSpan(new ArticleLinkSpan(color), start, builder.length(), 17);
      SpannedTextUtils.setSpannedText(builder, articleText);
      return Unit.INSTANCE;
   }
}
