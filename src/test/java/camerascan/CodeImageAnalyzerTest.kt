/*
 * Calls CodeImageAnalyzer.onBarcodes twice with one shared AtomicBoolean and checks that the
 * listener hears exactly one value, "0A1B", from the first batch. The barcode with a null raw
 * value is passed over.
 */
package camerascan

import android.app.Application
import androidx.fragment.app.Fragment
import app.logging.TimberLogger
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.fake
import java.util.concurrent.atomic.AtomicBoolean

/** The code scanner hands over the first code it reads, once, whatever the later frames hold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeImageAnalyzerTest {
    private fun barcode(value: String?) =
        Barcode(fake<BarcodeSource> { name, _ -> if (name == "getRawValue") value else null })

    @Test
    fun onlyTheFirstCodeReadIsReported() {
        val reported = mutableListOf<String>()
        // The flag is shared by both calls, as it would be across frames.
        val caught = AtomicBoolean(false)
        val owner = CameraAnalysisHandler(TimberLogger(), Fragment())
        val listener: (Any?) -> Unit = { reported += it as String }
        CodeImageAnalyzer.onBarcodes(listOf(barcode(null), barcode("0A1B")), caught, owner, listener)
        // This call comes after a code was reported, so its value must not reach the listener.
        CodeImageAnalyzer.onBarcodes(listOf(barcode("FFFF")), caught, owner, listener)
        assertEquals(listOf("0A1B"), reported)
    }
}
