/*
 * The scanner base fragment casts its generated component to this to inject itself.
 */
package app.scanner;

import inrange.libraries.camera.CodeScannerFragment;

public interface ScannerFragmentInjector {
    void inject(CodeScannerFragment scannerFragment);
}
