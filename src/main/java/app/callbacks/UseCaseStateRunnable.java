/*
 * Applies one use-case state change to a camera when run: kind 0 marks the use case inactive, kind
 * 1 marks it active, and any other kind refreshes its stored config. Every branch that finishes
 * then calls updateState so the camera can react to the new attach state.
 */
package app.callbacks;

import cameracore.UseCase;

import cameraimpl.UseCaseAttachState;
import cameraimpl.UseCaseConfig;

import java.util.HashMap;

public final class UseCaseStateRunnable implements Runnable {
   public final int kind;
   public final CameraImpl camera;
   public final UseCase useCase;

   public UseCaseStateRunnable(CameraImpl camera, UseCase useCase, int kind) {
      this.kind = kind;
      this.camera = camera;
      this.useCase = useCase;
   }

   @Override
   public void run() {
      int kind = this.kind;
      UseCase useCase = this.useCase;
      CameraImpl camera = this.camera;
      switch(kind) {
      case 0: {
         camera.getClass();
         camera.log("Use case " + useCase + " INACTIVE", null);
         // The key is the use case name followed by its hashCode, so each use case instance maps
         // to its own entry in attachState.
         String id = useCase.getName() + useCase.hashCode();
         camera.attachState.setInactive(id);
         camera.updateState();
         break;
      }
      case 1: {
         UseCaseAttachState attachState = camera.attachState;
         camera.log("Use case " + useCase + " ACTIVE", null);
         // A NullPointerException anywhere in this block is logged as an already detached use
         // case. updateState is then skipped for this run.
         try {
            String id = useCase.getName() + useCase.hashCode();
            UseCaseConfig config = useCase.currentConfig;
            HashMap entries = attachState.entries;
            UseCaseAttachState.AttachStateEntry entry = (UseCaseAttachState.AttachStateEntry)entries.get(id);
            // An entry is created when the use case has none yet, so activating works even before
            // an entry exists.
            if (entry == null) {
               entry = new UseCaseAttachState.AttachStateEntry(config);
               entries.put(id, entry);
            }

            entry.isActive = true;
            attachState.updateUseCase(useCase.getName() + useCase.hashCode(), useCase.currentConfig);
            camera.updateState();
         } catch (NullPointerException e) {
            camera.log("Failed to set already detached use case active", null);
         }
         break;
      }
      default: {
         camera.getClass();
         camera.log("Use case " + useCase + " UPDATED", null);
         String id = useCase.getName() + useCase.hashCode();
         UseCaseConfig config = useCase.currentConfig;
         // Only the config is refreshed here; the active flag is left as it was.
         camera.attachState.updateUseCase(id, config);
         camera.updateState();
      }
      }

   }
}
