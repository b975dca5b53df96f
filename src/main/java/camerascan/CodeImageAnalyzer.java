package camerascan;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The app's camera analyzer: hands each frame to the ML Kit barcode scanner and reports the first
 * code read to codeListener, once (valueCatch). Failures are logged through the owner.
 */
public final class CodeImageAnalyzer implements ImageAnalysis.Analyzer {
  public final BarcodeScanner scanner;
  public final AtomicBoolean valueCatch;
  public final CameraAnalysisHandler owner;
  public final Function1 codeListener;

  public CodeImageAnalyzer(BarcodeScanner scanner1, AtomicBoolean valueCatch1, CameraAnalysisHandler owner1,
      Function1 codeListener1) {
    scanner = scanner1;
    valueCatch = valueCatch1;
    owner = owner1;
    codeListener = codeListener1;
  }

  @Override
  public final void analyze(ImageProxy imageProxy) {
    final BarcodeScanner scanner = this.scanner;
    final AtomicBoolean valueCatch = this.valueCatch;
    final Function1 codeListener = this.codeListener;
    final CameraAnalysisHandler owner = this.owner;
    final Image mediaImage = imageProxy.getImage();
    // A frame with no backing Image is skipped and never reaches the scanner.
    if (mediaImage != null) {
      final int rotation = imageProxy.getImageInfo().getRotationDegrees();
      // Only rotations of 0, 90, 180 and 270 and JPEG or YUV_420_888 images are accepted; ML Kit
      // throws IllegalArgumentException for anything else.
      final InputImage frame = InputImage.fromMediaImage(mediaImage, rotation);
      // A successful scan goes to the listener with valueCatch and owner; failures go to owner;
      // the image proxy is closed when the task completes, whatever its outcome.
      scanner.process(frame)
          .addOnSuccessListener(barcodes -> onBarcodes(barcodes, valueCatch, owner, codeListener))
          .addOnFailureListener(owner::onAnalyzerFailure)
          .addOnCompleteListener(task -> imageProxy.close());
    } else {
      imageProxy.close();
    }
  }

  /** Reports the first barcode with a value, only the first time a code is caught. */
  static void onBarcodes(List<Barcode> barcodes, AtomicBoolean valueCatch, CameraAnalysisHandler owner,
      Function1 codeListener) {
    if (barcodes == null) {
      return;
    }
    for (Barcode barcode : barcodes) {
      String value = barcode.getRawValue();
      if (value != null && valueCatch.compareAndSet(false, true)) {
        owner.log("Barcode found");
        codeListener.invoke(value);
        return;
      }
    }
  }
}
