package app.notifications;

import adapter.AdapterBindingScope;

import app.databinding.ConfirmDialogBindingBase;

import filter.Function1;

import java.util.List;

import app.notification.NotificationsWarfarinState;

import runtime.Intrinsics;
import runtime.Lambda;

import units.Unit;

final public class CurrentSelectionObserver extends Lambda implements Function1 {
    public final AdapterBindingScope<ConfirmDialogBindingBase, NotificationsWarfarinState> stateHolder;

    @Override
    public Object invoke(Object obj) {
        // The payload list must be non-null, but its contents are not used.
        Intrinsics.checkNotNullParameter((List)obj, "it");
        AdapterBindingScope<ConfirmDialogBindingBase, NotificationsWarfarinState> adapterBindingScope = this.stateHolder;
        // Rebinds only when the bound state differs from the item, compared by equals. A null
        // bound state counts as different from a non-null item.
        if (!(Intrinsics.areEqual(((ConfirmDialogBindingBase)adapterBindingScope.binding).viewModel, adapterBindingScope.getItem()))) {
            ((ConfirmDialogBindingBase)adapterBindingScope.binding).setViewModel((NotificationsWarfarinState)adapterBindingScope.getItem());
        }
        return Unit.INSTANCE;
    }

    public CurrentSelectionObserver(AdapterBindingScope adapterBindingScope) {
        super(1);
        this.stateHolder = adapterBindingScope;
    }

}
