package app.notifications;

import adapter.AdapterBindingScope;

import app.databinding.FeedbackBinding;

import filter.Function1;

import java.util.List;

import app.notification.NotificationsInrState;

import runtime.Intrinsics;
import runtime.Lambda;

import units.Unit;

/**
 * Rebinds the INR card on every call, with no equality check. The payload list is only
 * null-checked.
 */
final public class ItemListUpdater extends Lambda implements Function1 {
    public final AdapterBindingScope<FeedbackBinding, NotificationsInrState> stateHolder;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List)obj, "it");
        AdapterBindingScope<FeedbackBinding, NotificationsInrState> adapterBindingScope = this.stateHolder;
        ((FeedbackBinding)adapterBindingScope.binding).setViewModel(((NotificationsInrState)adapterBindingScope.getItem()));
        return Unit.INSTANCE;
    }

    public ItemListUpdater(AdapterBindingScope adapterBindingScope) {
        super(1);
        this.stateHolder = adapterBindingScope;
    }
}
