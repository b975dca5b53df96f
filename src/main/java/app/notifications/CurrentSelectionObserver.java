/*
 * Re-binds a warfarin notification card when called with a payload list, setting the holder's
 * current item as the binding's view model.
 */
package app.notifications;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.databinding.ConfirmDialogBindingBase;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.notification.NotificationsWarfarinState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final public class CurrentSelectionObserver extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationsWarfarinState, ConfirmDialogBindingBase> stateHolder;

    @Override
    public Object invoke(Object obj) {
        // Throws on a null list; its contents are never read.
        Intrinsics.checkNotNullParameter((List)obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationsWarfarinState, ConfirmDialogBindingBase> adapterBindingScope = this.stateHolder;
        // Skips setViewModel when the binding already holds an equal item, compared with null-safe
        // equals, so an unchanged row is not rebound.
        if (!(Intrinsics.areEqual(((ConfirmDialogBindingBase)adapterBindingScope.getBinding()).viewModel, adapterBindingScope.getItem()))) {
            ((ConfirmDialogBindingBase)adapterBindingScope.getBinding()).setViewModel((NotificationsWarfarinState)adapterBindingScope.getItem());
        }
        return Unit.INSTANCE;
    }

    public CurrentSelectionObserver(AdapterDelegateViewBindingViewHolder adapterBindingScope) {
        super(1);
        this.stateHolder = adapterBindingScope;
    }

}
