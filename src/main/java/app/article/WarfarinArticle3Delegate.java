/*
 * Builds the text of one warfarin article item: a heading-styled subtitle, five paragraphs under
 * ArticleLinkSpan, seven list items that each carry a BulletMarginSpan and an ArticleLinkSpan over
 * the same range, then one paragraph in the accent color and a final paragraph in the normal
 * color. invoke appends every piece in one SpannableStringBuilder, reading each range from
 * length() before and after its append, and passes the result with the binding's textTv to
 * SpannedTextUtils.setSpannedText. Resource order alone sets the order on screen.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.span.BulletMarginSpan;
import com.medlinks.lantedex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.DateUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import spans.ArticleLinkSpan;
import databinding.ArticleItemBinding;

public final class WarfarinArticle3Delegate extends Lambda implements Function1 {
    /**
     * The five padding values go unchanged to each BulletMarginSpan; accentColor is used only for
     * the paragraph from warfarin_article_p_3_6.
     */
    public final int accentColor;
    public final int color;
    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;
    public final int textSize;

    @Override
    public final Object invoke(Object receiver) {
        AdapterDelegateViewBindingViewHolder adapterBindingScope = (AdapterDelegateViewBindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
        TextView textTv = ((ArticleItemBinding) adapterBindingScope.getBinding()).textTv;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The builder is empty, so the subtitle spans start at 0.
        Object[] objArr = {new AbsoluteSizeSpan(this.textSize), DateUtils.headingSpan()};
        int spanStart = spannableStringBuilder.length();
        String str = adapterBindingScope.getString(R.string.warfarin_article_subtitle_3);
        spannableStringBuilder.append((CharSequence) str);
        // the loop step applies objArr[i] over the appended text and returns the next index
        for (int i = 0; i < 2; i++) { spannableStringBuilder.setSpan(objArr[i], spanStart, spannableStringBuilder.length(), 17);
        }
        // Each paragraph needs its own span object, because setting one span instance again would
        // move its range.
        ArticleLinkSpan articleLinkSpan = new ArticleLinkSpan(this.color);
        // The start is read before the append and the end after it, so this paragraph runs from
        // the end of the subtitle to the new length.
        spannableStringBuilder.setSpan(articleLinkSpan, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_3_1)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan2 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan2, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_3_2)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan3 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan3, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_3_3)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan4 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan4, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_3_4)).length(), 17);
        ArticleLinkSpan ArticleLinkSpan5 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan5, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_3_5)).length(), 17);
        // Each list item gets new BulletMarginSpan and ArticleLinkSpan instances over one shared
        // range, so the margin and the color apply together; reusing the objects from an earlier
        // item would strip them from that item.
        Object[] objArr2 = {new BulletMarginSpan(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom), new ArticleLinkSpan(this.color)};
        // Taken before the append, this is where the item starts; the end is read inside the loop
        // after appending, so both spans get the same range, for example 300 to 340.
        int spanStart2 = spannableStringBuilder.length();
        String str2 = adapterBindingScope.getString(R.string.warfarin_article_b_3_5_1);
        spannableStringBuilder.append((CharSequence) str2);
        for (int i2 = 0; i2 < 2; i2++) { spannableStringBuilder.setSpan(objArr2[i2], spanStart2, spannableStringBuilder.length(), 17);
        }
        // Same three steps for the second list item; the start picks up exactly at the previous
        // item's end.
        Object[] objArr3 = {new BulletMarginSpan(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom), new ArticleLinkSpan(this.color)};
        int spanStart3 = spannableStringBuilder.length();
        String str3 = adapterBindingScope.getString(R.string.warfarin_article_b_3_5_2);
        spannableStringBuilder.append((CharSequence) str3);
        for (int i3 = 0; i3 < 2; i3++) { spannableStringBuilder.setSpan(objArr3[i3], spanStart3, spannableStringBuilder.length(), 17);
        }
        Object[] objArr4 = {new BulletMarginSpan(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom), new ArticleLinkSpan(this.color)};
        int spanStart4 = spannableStringBuilder.length();
        String str4 = adapterBindingScope.getString(R.string.warfarin_article_b_3_5_3);
        spannableStringBuilder.append((CharSequence) str4);
        for (int i4 = 0; i4 < 2; i4++) { spannableStringBuilder.setSpan(objArr4[i4], spanStart4, spannableStringBuilder.length(), 17);
        }
        Object[] objArr5 = {new BulletMarginSpan(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom), new ArticleLinkSpan(this.color)};
        int spanStart5 = spannableStringBuilder.length();
        String str5 = adapterBindingScope.getString(R.string.warfarin_article_b_3_5_4);
        spannableStringBuilder.append((CharSequence) str5);
        for (int i5 = 0; i5 < 2; i5++) { spannableStringBuilder.setSpan(objArr5[i5], spanStart5, spannableStringBuilder.length(), 17);
        }
        Object[] objArr6 = {new BulletMarginSpan(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom), new ArticleLinkSpan(this.color)};
        int spanStart6 = spannableStringBuilder.length();
        String str6 = adapterBindingScope.getString(R.string.warfarin_article_b_3_5_5);
        spannableStringBuilder.append((CharSequence) str6);
        for (int i6 = 0; i6 < 2; i6++) { spannableStringBuilder.setSpan(objArr6[i6], spanStart6, spannableStringBuilder.length(), 17);
        }
        Object[] objArr7 = {new BulletMarginSpan(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom), new ArticleLinkSpan(this.color)};
        int spanStart7 = spannableStringBuilder.length();
        String str7 = adapterBindingScope.getString(R.string.warfarin_article_b_3_5_6);
        spannableStringBuilder.append((CharSequence) str7);
        for (int i7 = 0; i7 < 2; i7++) { spannableStringBuilder.setSpan(objArr7[i7], spanStart7, spannableStringBuilder.length(), 17);
        }
        Object[] objArr8 = {new BulletMarginSpan(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom), new ArticleLinkSpan(this.color)};
        int spanStart8 = spannableStringBuilder.length();
        String str8 = adapterBindingScope.getString(R.string.warfarin_article_b_3_5_7);
        spannableStringBuilder.append((CharSequence) str8);
        for (int i8 = 0; i8 < 2; i8++) { spannableStringBuilder.setSpan(objArr8[i8], spanStart8, spannableStringBuilder.length(), 17);
        }
        // This paragraph uses accentColor instead of color, so it stands out from the normal
        // paragraphs around it.
        ArticleLinkSpan accentSpan = new ArticleLinkSpan(this.accentColor);
        spannableStringBuilder.setSpan(accentSpan, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_3_6)).length(), 17);
        // The closing paragraph returns to the normal color and starts at the end of the accent
        // paragraph.
        ArticleLinkSpan ArticleLinkSpan6 = new ArticleLinkSpan(this.color);
        spannableStringBuilder.setSpan(ArticleLinkSpan6, spannableStringBuilder.length(), spannableStringBuilder.append(adapterBindingScope.getString(R.string.warfarin_article_p_3_7)).length(), 17);
        SpannedTextUtils.setSpannedText(spannableStringBuilder, textTv);
        return Unit.INSTANCE;
    }

    /**
     * The order is size, color, left, top, right, bottom, accent, which differs from the field
     * declaration order; all seven are ints, so a swapped argument still compiles and only shows
     * up in the layout.
     */
    public WarfarinArticle3Delegate(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        super(1);
        this.textSize = i;
        this.color = i2;
        this.paddingLeft = i3;
        this.paddingTop = i4;
        this.paddingRight = i5;
        this.paddingBottom = i6;
        this.accentColor = i7;
    }
}
