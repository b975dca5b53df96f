/*
 * A bind callback for an article row. It reads the item currently bound to the captured holder and
 * shows its name, with the first case-insensitive occurrence of the item's criteria set in the
 * captured span. If criteria is null it shows the plain name instead. The payload list is
 * null-checked and otherwise ignored.
 */
package app.foods.ui;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import databinding.ArticleItemBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import cyrarel.state.CyraRelItemState;

import java.util.List;
import kotlin.text.StringsKt;

public final class HighlightTextBinder extends Lambda implements Function1 {
   /**
    * Holder captured at setup; getItem returns whichever item is bound when the callback runs.
    */
   public final AdapterDelegateViewBindingViewHolder<CyraRelItemState, ArticleItemBinding> delegate;
   /**
    * Span supplied by HighlightDelegateInitializer and shared across binds of the same holder.
    */
   public final StyleSpan span;

   public final Unit invoke(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AdapterDelegateViewBindingViewHolder<CyraRelItemState, ArticleItemBinding> delegate = this.delegate;
      String criteria = delegate.getItem().criteria;
      ViewBinding payload = delegate.getBinding();
      Unit highlighted;

      // Marks the first case-insensitive match of the criteria inside the name.
      if (criteria != null) {
         TextView textView = ((ArticleItemBinding) payload).textView;
         SpannableString spannable = new SpannableString(delegate.getItem().name);
         StyleSpan boldSpan = this.span;
         // ignoreCase is true. For example, name "Raw Kale" and criteria "kale" give start 4.
         int start = StringsKt.indexOf(delegate.getItem().name, criteria, 0, true);
         int end = criteria.length();
         // end is start plus the criteria length; with start 4 and "kale" it is 8, which covers
         // "Kale".
         end += start;
         // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
         // on the bold style.
         spannable.setSpan(boldSpan, start, end, 33);
         textView.setText((CharSequence)spannable);
         highlighted = Unit.INSTANCE;
      } else {
         // highlighted stays null only when criteria is null, which sends control to the
         // plain-text branch below.
         highlighted = null;
      }

      if (highlighted == null) {
         ((ArticleItemBinding) payload).textView.setText(delegate.getItem().name);
      }

      return Unit.INSTANCE;
   }

   public HighlightTextBinder(AdapterDelegateViewBindingViewHolder<CyraRelItemState, ArticleItemBinding> delegate, StyleSpan span) {
      super(1);
      this.delegate = delegate;
      this.span = span;
   }

   @Override
   public final Object invoke(Object it) {
      return this.invoke((List) it);
   }
}
