/*
 * Builds FAQ article 5 into the holder's articleText view in one pass: a subtitle, an opening
 * paragraph, seven bullet items, then three closing paragraphs. Each piece is read from a string
 * resource and appended in order to a single SpannableStringBuilder. Each bullet range carries a
 * BulletMarginSpan built from left, top, right and bottom, plus an ArticleLinkSpan in color. The
 * first closing paragraph uses highlightColor instead of color. The finished builder goes with the
 * view to SpannedTextUtils.setSpannedText.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;
import com.medlinks.lantedex.R;
import ui.span.BulletMarginSpan;
import spans.ArticleLinkSpan;
import labels.HeadingSpans;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.ArticleItemBinding;

/** Builds the styled text of FAQ article 5: subtitle, paragraphs and a bullet list. */
public final class FaqArticle5Delegate extends Lambda implements Function1 {
   public final int textSize;
   public final int color;
   /**
    * These four values are passed unchanged, in this order, to every BulletMarginSpan constructor,
    * and they apply only to the seven bullet ranges.
    */
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;
   /**
    * Color for the ArticleLinkSpan on the paragraph directly after the bullet list. That is the
    * one paragraph or bullet range that does not use color.
    */
   public final int highlightColor;

   public FaqArticle5Delegate(int textSize, int color, int left, int top, int right, int bottom, int highlightColor) {
      super(1);
      this.textSize = textSize;
      this.color = color;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.highlightColor = highlightColor;
   }

   @Override
   public final Object invoke(Object obj) {
      AdapterDelegateViewBindingViewHolder scope = (AdapterDelegateViewBindingViewHolder)obj;
      Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      TextView articleText = ((ArticleItemBinding)scope.getBinding()).articleText;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      Object[] subtitleSpans = new Object[]{new AbsoluteSizeSpan(this.textSize), HeadingSpans.subtitleSpan()};
      int start = builder.length();
      builder.append(scope.getString(R.string.faq_article_subtitle_5));
      for (Object span : subtitleSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }
      int color = this.color;
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_p_5_1));
      builder.setSpan(new ArticleLinkSpan(color), start, builder.length(), 17);

      // Each bullet gets its own pair of spans attached to its own range. The array is rebuilt for
      // every bullet because setSpan on an object that is already attached moves it, so reusing
      // one BulletMarginSpan would leave only the last bullet styled.
      Object[] bulletSpans = new Object[]{new BulletMarginSpan(this.left, this.top, this.right, this.bottom), new ArticleLinkSpan(color)};
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_b_5_1_1));
      for (Object span : bulletSpans) {
         // Flag 17 (SPAN_INCLUSIVE_EXCLUSIVE) keeps the next appended bullet out of this bullet's
         // spans. With bullets of 20, 25 and 18 characters after a 60-character prefix, the ranges
         // are 60 to 80, 80 to 105 and 105 to 123.
         builder.setSpan(span, start, builder.length(), 17);
      }
      bulletSpans = new Object[]{new BulletMarginSpan(this.left, this.top, this.right, this.bottom), new ArticleLinkSpan(color)};
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_b_5_1_2));
      for (Object span : bulletSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }
      bulletSpans = new Object[]{new BulletMarginSpan(this.left, this.top, this.right, this.bottom), new ArticleLinkSpan(color)};
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_b_5_1_3));
      for (Object span : bulletSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }
      bulletSpans = new Object[]{new BulletMarginSpan(this.left, this.top, this.right, this.bottom), new ArticleLinkSpan(color)};
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_b_5_1_4));
      for (Object span : bulletSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }
      bulletSpans = new Object[]{new BulletMarginSpan(this.left, this.top, this.right, this.bottom), new ArticleLinkSpan(color)};
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_b_5_1_5));
      for (Object span : bulletSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }
      bulletSpans = new Object[]{new BulletMarginSpan(this.left, this.top, this.right, this.bottom), new ArticleLinkSpan(color)};
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_b_5_1_6));
      for (Object span : bulletSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }
      bulletSpans = new Object[]{new BulletMarginSpan(this.left, this.top, this.right, this.bottom), new ArticleLinkSpan(color)};
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_b_5_1_7));
      for (Object span : bulletSpans) {
         builder.setSpan(span, start, builder.length(), 17);
      }

      // After the seventh bullet, the plain paragraph pattern resumes: one ArticleLinkSpan per
      // range and no margin span.
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_p_5_2));
      builder.setSpan(new ArticleLinkSpan(this.highlightColor), start, builder.length(), 17);
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_p_5_3));
      builder.setSpan(new ArticleLinkSpan(color), start, builder.length(), 17);
      start = builder.length();
      builder.append(scope.getString(R.string.faq_article_p_5_4));
      builder.setSpan(new ArticleLinkSpan(color), start, builder.length(), 17);
      // The view is handed only the completed builder, after every bullet and paragraph range has
      // been styled.
      SpannedTextUtils.setSpannedText(builder, articleText);
      return Unit.INSTANCE;
   }
}
