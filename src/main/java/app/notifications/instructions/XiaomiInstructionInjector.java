/*
 * Callback through which the generated component injects an InstructionXiaomiFragment.
 */
package app.notifications.instructions;

import inrange.features.uinotificationsettings.instructions.InstructionXiaomiFragment;

public interface XiaomiInstructionInjector {
    void inject(InstructionXiaomiFragment instructionXiaomiFragment);
}
