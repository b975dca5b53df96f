/*
 * A bind callback for a single-text row. Each call reads the item currently bound to the captured
 * holder and copies its subtitle into the binding's text view. The payload list is checked for
 * null and otherwise ignored, so partial and full binds behave alike.
 */
package app.foods.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import itemview.SimpleTextItemBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import cyrarel.state.CyraRelSubtitleState;

import java.util.List;

public final class SimpleTextBinder extends Lambda implements Function1 {
   /**
    * Holder captured at registration; at each call it supplies both the current item and its
    * binding.
    */
   public final AdapterDelegateViewBindingViewHolder<CyraRelSubtitleState, SimpleTextItemBinding> delegate;

   public final Unit invoke(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AdapterDelegateViewBindingViewHolder<CyraRelSubtitleState, SimpleTextItemBinding> delegate = this.delegate;
      // The subtitle is read anew on every bind, so a recycled holder shows the subtitle of its
      // new item.
      delegate.getBinding().textView.setText(delegate.getItem().subtitle);
      return Unit.INSTANCE;
   }

   public SimpleTextBinder(AdapterDelegateViewBindingViewHolder<CyraRelSubtitleState, SimpleTextItemBinding> delegate) {
      super(1);
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object it) {
      // Bridge from the untyped Function1 call; a payload that is not a List fails the cast.
      return this.invoke((List)it);
   }
}
