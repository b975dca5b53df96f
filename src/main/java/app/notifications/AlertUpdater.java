/*
 * Re-binds a notification-count card: each call with a payload list sets the holder's current item
 * as the binding's view model, whatever the list holds.
 */
package app.notifications;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.databinding.ActionCardBaseBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.notification.NotificationsCountState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final public class AlertUpdater extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationsCountState, ActionCardBaseBinding> stateHolder;

    @Override
    public Object invoke(Object obj) {
        // Throws on a null payload list; its contents are never read.
        Intrinsics.checkNotNullParameter((List)obj, "it");
        // The item is read at call time, so the row gets what is bound to the holder now.
        AdapterDelegateViewBindingViewHolder<NotificationsCountState, ActionCardBaseBinding> adapterBindingScope = this.stateHolder;
        ((ActionCardBaseBinding)adapterBindingScope.getBinding()).setViewModel(((NotificationsCountState)adapterBindingScope.getItem()));
        return Unit.INSTANCE;
    }

    public AlertUpdater(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        super(1);
        this.stateHolder = adapterBindingScope;
    }
}
