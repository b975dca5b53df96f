/*
 * Re-binds a feedback card for an INR notification: each call with a payload list sets the
 * holder's current item as the binding's view model.
 */
package app.notifications;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.databinding.FeedbackBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.notification.NotificationsInrState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final public class ItemListUpdater extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationsInrState, FeedbackBinding> stateHolder;

    @Override
    public Object invoke(Object obj) {
        // Throws on a null list; its contents are not read, so any payload triggers a full rebind.
        Intrinsics.checkNotNullParameter((List)obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationsInrState, FeedbackBinding> adapterBindingScope = this.stateHolder;
        ((FeedbackBinding)adapterBindingScope.getBinding()).setViewModel(((NotificationsInrState)adapterBindingScope.getItem()));
        return Unit.INSTANCE;
    }

    public ItemListUpdater(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        super(1);
        this.stateHolder = adapterBindingScope;
    }
}
