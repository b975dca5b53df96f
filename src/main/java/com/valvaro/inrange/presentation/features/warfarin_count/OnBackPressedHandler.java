/*
 * Back-press callback for the warfarin count screen: while the number keyboard is visible a back
 * press only closes it, and otherwise a GO_BACK action is set on the view model's pendingEvents.
 */
package com.valvaro.inrange.presentation.features.warfarin_count;

import app.databinding.WarfarinCountBindingBase;
import app.warfarin.count.BackAction;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnBackPressedHandler extends Lambda implements Function1 {
    public final WarfarinCountBindingBase $binding;
    public final WarfarinCountFragment this$0;

    public OnBackPressedHandler(WarfarinCountBindingBase symptomsDao, WarfarinCountFragment warfarinCountFragment) {
        super(1);
        this.$binding = symptomsDao;
        this.this$0 = warfarinCountFragment;
    }

    // Hides the keyboard if it is shown, otherwise requests going back.
    @Override
    public final Object invoke(Object obj) {
        // The argument is the callback that got the back press; it is only checked for null and is
        // not used otherwise.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        NumberKeyboard keyboard = this.$binding.keyboard;
        // Checking visibility first means one back press never both closes the keyboard and leaves
        // the screen; a second press is needed to go back.
        if (keyboard.visible) {
            keyboard.hide();
        } else {
            int defaultCount = WarfarinCountFragment.DEFAULT_COUNT;
            WarfarinCountViewModel model = this.this$0.getViewModel();
            BackAction action = BackAction.GO_BACK;
            model.pendingEvents.setValue(action);
        }
        return Unit.INSTANCE;
    }
}
