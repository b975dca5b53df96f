package inrange.libraries.camera;

import app.dialogs.ViewBindings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.n_2;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.scanner.BaseScannerFragment;

import app.camera.CameraBinding;

import app.ui.ClickDispatcher;

import camerascan.BarcodeImageAnalyzer;
import camerascan.BindPreviewCoroutine;
import camerascan.CameraAnalysisHandler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zziz;
import com.google.android.material.button.MaterialButton;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.medlinks.lantedex.R;

import g2.ViewBinding;

import filter.Function1;

import kh.Lambda;

import app.scanner.ScanResultReporter;

import java.util.concurrent.atomic.AtomicBoolean;

import l6.MlKitContext;

import app.barcode.BarcodeScannerOptions;

import o6.f_2;
import o6.j_2;

import s0.ContextCompat;

import zg.Unit;

/**
 * Scanner screen: binds a camera preview to a barcode analyzer and recolors the system bars while
 * resumed.
 */
public final class CodeScannerFragment extends BaseScannerFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * originalStatusBarColor doubles as a flag: 0 means the window colors have not been captured
     * yet.
     */
    public int barColor, originalStatusBarColor, originalNavBarColor;
    public CameraAnalysisHandler analyzer;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // id always holds the view being looked up, so the exception names the first missing one:
        // bottom_bar, then cancel_btn, then preview.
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
        CameraBinding binding = (CameraBinding) this.binding;

        if (binding != null) {
            // barColor is set only when a binding exists; without one, onResume paints the bars
            // with 0.
            barColor = ContextCompat.getColor(requireContext(), R.color.color_bar);

            // Keeps the field, because the local named analyzer further down shadows it.
            final var ahandler = analyzer;
            var pview = binding.previewView;
            final class ResultCallback extends Lambda implements Function1 {
                ResultCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    String s = (String) o;
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The result is handed over on the main thread 500 ms later, whichever thread
                    // the analyzer calls from.
                    handler.postDelayed(new ScanResultReporter(CodeScannerFragment.this, s), 500);
                    return Unit.INSTANCE;
                }
            }

            BarcodeScannerOptions options = new BarcodeScannerOptions(16);
            Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
            f_2 component = MlKitContext.getInstance().get(f_2.class);
            BarcodeScannerImpl scanner = new BarcodeScannerImpl(options, (j_2) component.a.get(options),
                    component.b.a.get(), zziz.zza("play-services-mlkit-barcode-scanning"));

            var analyzer = new BarcodeImageAnalyzer(
                    scanner, new AtomicBoolean(false), ahandler, new ResultCallback());
            n_2.i(ahandler.fragment).c(new BindPreviewCoroutine(ahandler, pview, analyzer, null));

            binding.button.setOnClickListener(new ClickDispatcher(this, 14));
        }
    }

    // reset bar & navigation status bar color
    @Override
    public void onPause() {
        super.onPause();
        var wid = requireActivity().getWindow();

        if (wid != null) {
            // The navigation color is captured together with the status color, so one check covers
            // both.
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

            // Capture only once; otherwise a later resume would record barColor as the original. A
            // window whose status bar color really is 0 is re-read on every resume and never
            // restored by onPause.
            if (originalColor == DEFAULT_VALUE) {
                originalStatusBarColor = wid.getStatusBarColor();
                originalNavBarColor = wid.getNavigationBarColor();
            }
            var window = wid;
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);
        }
    }
}
