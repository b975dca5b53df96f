/*
 * Zero-argument function bound to one settings view model. Invoking it calls onCancelClick on that
 * receiver and returns Unit; it serves as the cancel action of the data error dialog.
 */
package evveria.ui;

import kotlin.jvm.functions.Function0;

import inrange.features.evveria.settings.EvveRiaSettingsViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnCancelClickAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((EvveRiaSettingsViewModel) this.receiver).onCancelClick();
        return Unit.INSTANCE;
    }

    public OnCancelClickAction(EvveRiaSettingsViewModel evveRiaSettingsViewModel) {
        super(0, evveRiaSettingsViewModel, EvveRiaSettingsViewModel.class, "onCancelClick", "onCancelClick()V", 0);
    }
}
