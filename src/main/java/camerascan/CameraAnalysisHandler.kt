/*
 * Binds a back-camera preview and an image analyzer to the fragment's lifecycle with CameraX.
 * bindPreview suspends until the ProcessCameraProvider is ready and picks 4:3 or 16:9, whichever
 * lies closer to the display's real aspect ratio. It sets both use cases to the display rotation,
 * runs the analyzer on a single background thread, then unbinds everything and rebinds. It returns
 * the bound Camera, or null when binding throws; the remaining methods write analyzer messages to
 * the logger.
 */
package camerascan

import android.util.DisplayMetrics

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.suspendCancellableCoroutine

import androidx.core.content.ContextCompat

import app.result.AppLogger

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview

import app.datetime.ValueDeliveryTask

import java.util.concurrent.Executors

class CameraAnalysisHandler(
    private val logger : AppLogger,
    private val fragment : androidx.fragment.app.Fragment
) {

    /**
     * Created on first use and reused by every later bindPreview call on this handler.
     */
    private val cameraXExecutor by lazy { Executors.newSingleThreadExecutor() }


suspend fun bindPreview(previewView: PreviewView, analyzer : ImageAnalysis.Analyzer) : androidx.camera.core.Camera? {
    val previewView1 = previewView
    val context = previewView1.context
    val future = ProcessCameraProvider.getInstance(context)

    val executor  = ContextCompat.getMainExecutor( previewView1.getContext())

    // Suspends until the camera provider future delivers its value on the main executor
    val cameraProvider = suspendCancellableCoroutine<ProcessCameraProvider>{
        cont->

        future.addListener(ValueDeliveryTask(cont,future),executor)
    }

    // Without a display, the metrics stay zero, the ratio below becomes NaN, and both comparisons
    // are false, so 16:9 is chosen.
    val metrics = DisplayMetrics()

    val display = previewView1.getDisplay();
    if (null != display) {
        display.getRealMetrics(metrics);
    }

    val width = metrics.widthPixels
    val heigth = metrics.heightPixels

    // For example, 1080x2400 gives 2.22, which is 0.89 from 4:3 and 0.44 from 16:9, so 16:9 is
    // chosen; 1536x2048 gives 1.33, so 4:3 is chosen. Ties go to 4:3.
    val screenAspectRatio = max(width, heigth).toDouble() / min(width, heigth)

    val AR16_9 = 16.toDouble() / 9.toDouble()
    val AR4_3 = 4.toDouble() / 3.toDouble()

    val aspectRatio = if( abs(  screenAspectRatio - AR4_3) <= abs(screenAspectRatio  - AR16_9) ) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9

    val USE_CASE : androidx.camera.core.CameraSelector =

        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()



        // One single-thread executor is kept for this handler and reused on every call, so the
        // analyzer runs off the main thread.
        val cameraXThreadPool = cameraXExecutor

        // With STRATEGY_KEEP_ONLY_LATEST, frames that arrive while the analyzer is busy are
        // dropped, and only the newest frame is kept.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .apply {
                if (null != display) setTargetRotation(display.getRotation())
            }
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()


        val preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .apply {
                if (null != display) setTargetRotation(display.getRotation())
            }
            .build()




    preview.setSurfaceProvider(
        previewView1.surfaceProvider
    )


        imageAnalysis.setAnalyzer(cameraXThreadPool, analyzer)

    // Any throwable from unbinding or binding, such as a missing back camera, is logged on the
    // CAMERA_ANALYZER channel and turned into null.
    return  try {
        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll()

        val x = cameraProvider.bindToLifecycle(
            fragment, USE_CASE, preview, imageAnalysis)

        x
    } catch (exc: Throwable) {
        logger.getChannel("CAMERA_ANALYZER").warn(exc,"Error to create preview");
        null
    }
}



    /** Writes a line to the analyzer's log. */
    fun log(message: String) {
        // Uses the logger's default info channel rather than CAMERA_ANALYZER.
        logger.info(message)
    }

    /** A failed scan is only logged; the next frame is tried again. */
    fun onAnalyzerFailure(e: Exception) {
        logger.getChannel("CAMERA_ANALYZER").warn(e, "Analyzer failed")
    }
}
