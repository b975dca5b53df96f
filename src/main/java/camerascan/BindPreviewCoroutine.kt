/*
 * Binds the camera preview and analyzer through the handler, then installs tap-to-focus on the
 * preview view.
 */
package camerascan

import androidx.camera.view.PreviewView

import androidx.camera.core.ImageAnalysis

class BindPreviewCoroutine(
    private val handler : CameraAnalysisHandler,
    private val previewView : PreviewView,
    private val builder : ImageAnalysis.Analyzer ) {

    suspend operator fun invoke(){
        val camera = handler.bindPreview(previewView,builder)

        // The listener gets the camera bound above, which is null if binding failed.
        previewView.setOnTouchListener(TapToFocusListener(camera,previewView,handler))
    }

}
