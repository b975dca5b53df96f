/*
 * Runnable that delivers a scanned code to the screen below the scanner and then closes the
 * scanner. run looks up the fragment's NavController and stores resultCode under "RESULT_CODE" in
 * the previous back stack entry's saved state. It then pops the back stack. When there is no
 * previous entry, the code is not stored, but the pop still happens.
 */
package app.scanner;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import inrange.libraries.camera.CodeScannerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultReporter implements Runnable {
    @Override
    public final void run() {
        CodeScannerFragment fragment = this.fragment;
        // A null fragment fails this check before any navigation is attempted.
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // hand the scanned code to the back stack entry's saved state
        NavBackStackEntry entry = controller.getPreviousBackStackEntry();
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                handle.set("RESULT_CODE", this.resultCode);
            }
        }
        int defaultValue = CodeScannerFragment.DEFAULT_VALUE;
        // The pop comes after the result is stored, so the previous screen can read "RESULT_CODE"
        // when it returns.
        controller.popBackStack();
    }

    public final String resultCode;
    public final CodeScannerFragment fragment;

    public ScanResultReporter(CodeScannerFragment codeScannerFragment, String str) {
        this.fragment = codeScannerFragment;
        this.resultCode = str;
    }
}
