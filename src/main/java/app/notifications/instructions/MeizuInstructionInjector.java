/*
 * Callback through which the generated component injects an InstructionMeizuFragment.
 */
package app.notifications.instructions;

import inrange.features.uinotificationsettings.instructions.InstructionMeizuFragment;

public interface MeizuInstructionInjector {
    void inject(InstructionMeizuFragment instructionMeizuFragment);
}
