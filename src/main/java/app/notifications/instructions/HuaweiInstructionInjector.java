/*
 * Callback through which the generated component injects an InstructionHuaweiFragment.
 */
package app.notifications.instructions;

import inrange.features.uinotificationsettings.instructions.InstructionHuaweiFragment;

public interface HuaweiInstructionInjector {
    void inject(InstructionHuaweiFragment instructionHuaweiFragment);
}
