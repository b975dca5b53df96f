/*
 * Turns each camera analysis frame into a Frame and hands it to the barcode scanner. analyze
 * checks the frame's rotation and format and then builds the Frame in one of two ways. JPEG frames
 * are decoded to a Bitmap and rotated. YUV_420_888 frames are wrapped together with their
 * rotation. Before scanning, it passes the format, size, byte count, start time and rotation to
 * zzgy.zza. Scanner results go to CallbackLambda with valueCatch, owner and codeListener, failures
 * go to CallbackAdapter, and the ImageProxy goes to DispatchCallback once the task completes.
 */
package camerascan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;

import app.barcode.BarcodeScanner;

import app.callbacks.CallbackAdapter;
import camera2.CallbackLambda;
import app.callbacks.DispatchCallback;

import cameracore.ImageAnalysis;
import cameracore.ImageProxy;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzgw;
import com.google.android.gms.internal.mlkit_vision_common.zzgy;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import filter.Function1;

import imageutils.ImageConvertUtils;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.vision.frame.Frame;

public final class BarcodeImageAnalyzer implements ImageAnalysis.Analyzer {
  public final BarcodeScanner scanner;
  public final AtomicBoolean valueCatch;
  public final CameraAnalysisHandler owner;
  public final Function1 codeListener;

  public BarcodeImageAnalyzer(BarcodeScannerImpl scanner1, AtomicBoolean valueCatch1, CameraAnalysisHandler owner1,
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
    // A proxy without a media image has nothing to scan, so the else branch closes it right away.
    if (mediaImage != null) {
      final int rotation = imageProxy.imageInfo.getRotationDegrees();
      // Captured before any conversion work and passed on with the frame's metrics below.
      final var start = SystemClock.elapsedRealtime();
      final Image image = Preconditions.checkNotNull(mediaImage, "Please provide a valid image");
      // Any angle other than 0, 90, 180 or 270 leaves this false, and the checkArgument below then
      // throws IllegalArgumentException.
      boolean validRotation = true;
      switch (rotation) {
        case 0:
        case 90:
        case 180:
          break;
        case 270:
          break;
        default:
          validRotation = false;
      }
      Preconditions.checkArgument(validRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
      // As the message says, format 256 is JPEG and 35 is YUV_420_888; any other format throws
      // here.
      Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
      final Image.Plane[] planes = image.getPlanes();
      Frame frame;
      int limit;
      if (image.getFormat() == 256) {
        // For JPEG the byte count is the limit of the single compressed buffer.
        limit = image.getPlanes()[0].getBuffer().limit();
        Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG and YUV_420_888 are supported now");
        final Image.Plane[] jpegPlanes = image.getPlanes();
        if (jpegPlanes != null && jpegPlanes.length == 1) {
          ByteBuffer buffer = jpegPlanes[0].getBuffer();
          // Rewinding makes the copy start at byte 0 even if the buffer was read before, so
          // remaining() equals the full encoded length.
          buffer.rewind();
          int remaining = buffer.remaining();
          byte[] byteArr = new byte[remaining];
          buffer.get(byteArr);
          int width = image.getWidth();
          int height = image.getHeight();
          Bitmap bitmap = BitmapFactory.decodeByteArray(byteArr, 0, remaining);
          // The bitmap is rotated here, which is why the Frame built from it takes no separate
          // rotation argument.
          final Bitmap rotated = ImageConvertUtils.rotateBitmap(bitmap, rotation, width, height);
          frame = new Frame(rotated);
        } else {
          throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
        }
      } else {
        // Each non-null plane buffer is rewound so that reading starts from its beginning.
        for (final Image.Plane plane : planes) {
          if (plane.getBuffer() != null) {
            plane.getBuffer().rewind();
          }
        }
        int width = image.getWidth();
        int height = image.getHeight();
        frame = new Frame(image, width, height, rotation);
        // Counts the frame as one and a half times the first plane: a limit of 307200 gives 307200
        // * 3 / 2 = 460800.
        limit = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
      }
      int format = image.getFormat();
      int height = image.getHeight();
      int width = image.getWidth();
      zzgy.zza(zzgw.zza("vision-common"), format, 5, start, height, width, limit, rotation);
      // The ImageProxy is handed only to the completion listener, which runs after either success
      // or failure; this branch does not close it.
      scanner.process(frame).addOnSuccessListener(new CallbackLambda(valueCatch, owner, codeListener)).addOnFailureListener(new CallbackAdapter(owner, 10)).addOnCompleteListener(new DispatchCallback(imageProxy, 13));
    } else {
      imageProxy.close();
    }

  }
}
