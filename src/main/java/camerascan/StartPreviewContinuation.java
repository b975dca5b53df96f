/*
 * Holds the suspended state of CameraAnalysisHandler.bindPreview. Its fields keep the resume
 * result, the state label and saved values across a suspension, and invokeSuspend re-enters
 * bindPreview with this continuation.
 */
package camerascan;

import androidx.camera.view.PreviewView;

import cameracore.ImageAnalysis;

import app.coroutine.Continuation;

import coroutinesinternal.ContinuationImpl;
import coroutinesinternal.DebugMetadata;

@DebugMetadata(
    c = "inrange.libraries.camera.handler.CameraAnalysisHandler",
    f = "CameraAnalysisHandler.kt",
    l = {72},
    m = "startPreview"
)
public final class StartPreviewContinuation extends ContinuationImpl {
  public Object result;

  public int label;
  public final CameraAnalysisHandler owner;
  public ImageAnalysis.Analyzer analyzer;
  public PreviewView previewView;
  public CameraAnalysisHandler cameraHandler;

  public StartPreviewContinuation(final CameraAnalysisHandler handler1, Continuation<? super StartPreviewContinuation> $completion) {
    super((Continuation) $completion);
    owner = handler1;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Setting the sign bit marks the continuation as resumed, so bindPreview takes its state from
    // label instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return owner.bindPreview(null, null, this);
  }
}
