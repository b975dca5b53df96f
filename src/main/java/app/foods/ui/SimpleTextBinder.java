package app.foods.ui;

import delegate.AdapterBindingScope;
import filter.Function1;
import itemview.SimpleTextItemBinding;
import lang.Unit;
import runtime.LambdaBase;
import runtime.RuntimeChecks;
import cyrarel.state.CyraRelSubtitleState;

import java.util.List;

/**
 * Bind callback that copies the subtitle into the row's text view.
 */
public final class SimpleTextBinder extends LambdaBase implements Function1 {
   public final AdapterBindingScope<CyraRelSubtitleState, SimpleTextItemBinding> delegate;

   /**
    * Payloads must be non-null but are ignored; each bind replaces the text.
    */
   public final Unit invoke(List it) {
      RuntimeChecks.checkNotNullParameter(it, "it");
      AdapterBindingScope<CyraRelSubtitleState, SimpleTextItemBinding> delegate = this.delegate;
      delegate.binding.textView.setText(delegate.getItem().subtitle);
      return Unit.INSTANCE;
   }

   public SimpleTextBinder(AdapterBindingScope<CyraRelSubtitleState, SimpleTextItemBinding> delegate) {
      super(1);
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object it) {
      return this.invoke((List)it);
   }
}
