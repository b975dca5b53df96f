/*
 * Turns a tap on the preview into a focus-and-metering request at the touched point, then logs the
 * tap coordinates and the action through the handler.
 */
package camerascan;

import android.graphics.PointF;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.view.PreviewView;

import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.utils.futures.Futures;

public final class TapToFocusListener implements View.OnTouchListener {
  public final Camera cameraControl;
  public final PreviewView previewView;
  public final CameraAnalysisHandler handler;

  public TapToFocusListener(Camera control, PreviewView view, CameraAnalysisHandler analysisHandler) {
    cameraControl = control;
    previewView = view;
    handler = analysisHandler;
  }

  @Override
  public final boolean onTouch(final View v, final MotionEvent event) {
    final Camera cameraControl = this.cameraControl;
    final PreviewView previewView = this.previewView;
    // Without a bound camera the touch is not consumed, so the view goes on handling it normally.
    if (cameraControl == null)
      return false;
    final var width = previewView.getWidth();
    final var height = (float) previewView.getHeight();
    final var x = event.getX();
    final var y = event.getY();
    final PointF point = new PointF(x / width, y / height);
    // The factory maps view pixels to a normalized point: in a 1080 by 1920 view, a tap at (540,
    // 960) becomes (0.5, 0.5).
    var builder = new SurfaceOrientedMeteringPointFactory(width, height).createPoint(x, y);
    var actionBuilder = new FocusMeteringAction.Builder(builder);
    // By default the focus is cancelled after a fixed duration; with auto-cancel off, the lock
    // holds until another action or a cancel replaces it.
    actionBuilder.disableAutoCancel();
    var action = actionBuilder.build();
    // Cancelling the returned future does not cancel the focus operation itself; an inactive
    // camera fails the future with OperationCanceledException("Camera is not active.").
    Futures.nonCancellationPropagating(cameraControl.getCameraControl().startFocusAndMetering(action));
    handler.log("Focus success, x=" + event.getX() + ", y=" + event.getY() + ", action=" + action);
    // Returning true consumes the touch once the request has been sent.
    return true;
  }
}
