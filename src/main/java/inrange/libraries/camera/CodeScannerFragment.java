/*
 * Hosts the camera code scanner. It inflates a layout that must hold a bottom bar, a cancel button
 * and a preview, then wires an ML Kit barcode scanner into a CodeImageAnalyzer that is bound to
 * the preview once the fragment is started. Each decoded string is handed to ScanResultReporter on
 * the main thread half a second later. While the fragment is resumed, the status and navigation
 * bars take the scanner colour. The first resume records the window's own colours and each pause
 * puts them back.
 */
package inrange.libraries.camera;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.scanner.BaseScannerFragment;

import app.camera.CameraBinding;

import app.ui.ClickDispatcher;

import camerascan.CodeImageAnalyzer;
import camerascan.BindPreviewCoroutine;
import camerascan.CameraAnalysisHandler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.button.MaterialButton;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.medlinks.lantedex.R;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.scanner.ScanResultReporter;

import java.util.concurrent.atomic.AtomicBoolean;


import com.google.mlkit.vision.barcode.BarcodeScannerOptions;


import androidx.core.content.ContextCompat;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CodeScannerFragment extends BaseScannerFragment {

    public static final int DEFAULT_VALUE = 0;
    public int barColor, originalStatusBarColor, originalNavBarColor;
    public CameraAnalysisHandler analyzer;

    /**
     * Looks up the three required children in order. id always holds the child currently being
     * checked, so when any lookup fails the exception names the first missing view. The root must
     * be a ConstraintLayout for the cast in the binding to succeed.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_code_scanner, container, false);
        int id = R.id.bottom_bar;
        if (ViewBindings.findChildViewById(view, R.id.bottom_bar) != null) {
            id = R.id.cancel_btn;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_btn);
            if (button != null) {
                id = R.id.preview;
                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.preview);
                if (previewView != null) {
                    return new CameraBinding((ConstraintLayout) view, button, previewView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With a null binding nothing below runs: no scanner, no preview binding and no click
        // handler.
        CameraBinding binding = (CameraBinding) this.binding;

        if (binding != null) {
            // Cached for onResume, which follows onViewCreated in the fragment lifecycle.
            barColor = ContextCompat.getColor(requireContext(), R.color.color_bar);

            // Captures the current value of the analyzer field. The local named analyzer further
            // down is a different object that shadows the field.
            final var ahandler = analyzer;
            var pview = binding.previewView;
            // One-argument Kotlin function handed to the analyzer; it receives the decoded text as
            // an Object and returns Unit as Kotlin callers expect.
            final class ResultCallback extends Lambda implements Function1 {
                ResultCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    String s = (String) o;
                    // Posting through a main-looper Handler lets the callback be invoked from any
                    // thread while the report runs on the UI thread 500 ms later. Every call
                    // schedules its own report.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new ScanResultReporter(CodeScannerFragment.this, s), 500);
                    return Unit.INSTANCE;
                }
            }

            // Limits detection to the single format whose constant is 16, so codes of other
            // formats are not reported.
            BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(16).build();
            Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
            // BarcodeScanning.getClient is the public entry point to the scanner the ML Kit
            // component builds for these options.
            BarcodeScanner scanner = BarcodeScanning.getClient(options);

            // The same captured handler goes to both this analyzer and the preview-binding
            // coroutine, while the fresh AtomicBoolean starts false and belongs to this analyzer.
            var analyzer = new CodeImageAnalyzer(
                    scanner, new AtomicBoolean(false), ahandler, new ResultCallback());
            // launchWhenStarted holds the preview binding until the fragment's lifecycle is at
            // least STARTED, suspends it while the lifecycle is below that, and cancels it when
            // the lifecycle is destroyed.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new BindPreviewCoroutine(ahandler, pview, analyzer).invoke(continuation));

            binding.button.setOnClickListener(new ClickDispatcher(this, 14));
        }
    }

    // reset bar & navigation status bar color
    @Override
    public void onPause() {
        super.onPause();
        // requireActivity throws when the fragment is not attached, so this expects to run while
        // attached.
        var wid = requireActivity().getWindow();

        if (wid != null) {
            // 0 marks that nothing has been captured yet, so a pause before any capture leaves the
            // window colours as they are.
            var different = originalStatusBarColor != 0;

            if (different) {
                wid.setStatusBarColor(originalStatusBarColor);
                wid.setNavigationBarColor(originalNavBarColor);
            }
        }
    }

    // store previous bar & navigation bar color and set new status color
    @Override
    public void onResume() {
        super.onResume();
        var wid = requireActivity().getWindow();

        if (wid != null) {
            int color = barColor;
            int originalColor = originalStatusBarColor;

            // Captures only while the marker is still 0, so the first resume records the window's
            // own colours and later resumes keep those values instead of re-reading them.
            if (originalColor == DEFAULT_VALUE) {
                originalStatusBarColor = wid.getStatusBarColor();
                originalNavBarColor = wid.getNavigationBarColor();
            }
            var window = wid;
            // Both bars get the same scanner colour.
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);
        }
    }
}
