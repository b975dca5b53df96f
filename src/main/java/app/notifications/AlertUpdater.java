package app.notifications;

import adapter.AdapterBindingScope;

import app.databinding.ActionCardBaseBinding;

import filter.Function1;

import java.util.List;

import app.notification.NotificationsCountState;

import runtime.Intrinsics;
import runtime.Lambda;

import units.Unit;

/**
 * Rebinds the action card with the current item on every call, without comparing. The payload list
 * is only null-checked.
 */
final public class AlertUpdater extends Lambda implements Function1 {
    public final AdapterBindingScope<ActionCardBaseBinding, NotificationsCountState> stateHolder;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List)obj, "it");
        AdapterBindingScope<ActionCardBaseBinding, NotificationsCountState> adapterBindingScope = this.stateHolder;
        ((ActionCardBaseBinding)adapterBindingScope.binding).setViewModel(((NotificationsCountState)adapterBindingScope.getItem()));
        return Unit.INSTANCE;
    }

    public AlertUpdater(AdapterBindingScope adapterBindingScope) {
        super(1);
        this.stateHolder = adapterBindingScope;
    }
}
