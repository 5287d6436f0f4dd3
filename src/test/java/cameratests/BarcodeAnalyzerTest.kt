/*
 * Checks the barcode analyzer against images of real encoded barcodes. image renders a ZXing bit
 * matrix into a bitmap and wraps it as an ML Kit input, and await polls the task that analyze
 * returns until it completes. The tests cover reading an EAN-13 code with null options, reading
 * only the formats the options list, and the error codes for an image that is too small and for an
 * analyzer that has been stopped.
 */
package cameratests

import android.graphics.Bitmap
import android.graphics.Color
import app.report.BarcodeAnalyzer
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scanner's analyzer reads real barcodes out of camera images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeAnalyzerTest {

    private fun image(text: String, format: BarcodeFormat, width: Int, height: Int): InputImage {
        val matrix = MultiFormatWriter().encode(text, format, width, height)
        // Pixels run row by row: index i is column i % width and row i / width, so with width 400
        // index 401 is column 1 of row 1; set cells become black and the rest white.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        // The bitmap takes the matrix's own width and height, since those are what the pixel array
        // was filled from.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        return InputImage.fromBitmap(bitmap, 0)
    }

    /**
     * Waits at most 10 seconds and returns the task even if it is unfinished, so a timeout shows
     * up when the caller reads result or exception.
     */
    private fun <T> await(task: Task<T>): Task<T> {
        val end = System.currentTimeMillis() + 10_000
        while (!task.isComplete && System.currentTimeMillis() < end) Thread.sleep(10)
        return task
    }

    @Test
    fun readsAnEan13Code() {
        // With null options the test still expects the EAN-13 code to be read, so null must not
        // narrow the formats.
        val task = await(BarcodeAnalyzer(null).analyze(image("4006381333931", BarcodeFormat.EAN_13, 400, 200)))

        val barcodes = task.result
        assertEquals(listOf("4006381333931"), barcodes.map { it.rawValue })
        assertEquals(Barcode.FORMAT_EAN_13, barcodes[0].format)
    }

    @Test
    fun readsOnlyTheFormatsItIsGiven() {
        val qrOnly = BarcodeAnalyzer(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build())

        val qr = await(qrOnly.analyze(image("https://example.com/order/42", BarcodeFormat.QR_CODE, 300, 300))).result
        // The EAN-13 image is readable, as the first test shows, so an empty result here can only
        // come from the QR-only options.
        val ean = await(qrOnly.analyze(image("4006381333931", BarcodeFormat.EAN_13, 400, 200))).result

        assertEquals(listOf("https://example.com/order/42"), qr.map { it.rawValue })
        assertEquals(Barcode.FORMAT_QR_CODE, qr[0].format)
        assertTrue(ean.isEmpty())
    }

    @Test
    fun refusesImagesUnder32PixelsAndWorkAfterStop() {
        val analyzer = BarcodeAnalyzer(null)

        // This image is requested 20 pixels tall, under the 32-pixel floor in the test's name, and
        // fails with INVALID_ARGUMENT rather than an empty list.
        val tooSmall = await(analyzer.analyze(image("4006381333931", BarcodeFormat.EAN_13, 120, 20)))
        assertEquals(MlKitException.INVALID_ARGUMENT, (tooSmall.exception as MlKitException).errorCode)

        // After stop, a valid 400 x 200 image fails with UNAVAILABLE, so stop must come after the
        // last analyze.
        analyzer.stop()
        val afterStop = await(analyzer.analyze(image("4006381333931", BarcodeFormat.EAN_13, 400, 200)))
        assertEquals(MlKitException.UNAVAILABLE, (afterStop.exception as MlKitException).errorCode)
    }
}
