/*
 * Drives the barcode capture manager with a frame that the tests place in the stub.camera.image
 * system property. cameraSees renders a ZXing-encoded code into a temporary PNG and sets that
 * property to the file's path, and screen builds a plain activity with camera permission granted.
 * Each test then initializes the manager from an intent, calls onResume and decode, and polls the
 * main looper until the result arrives. The tests check the code returned as the activity result,
 * a result kept by a handler while the screen stays open, and how ScanIntentBuilder parses a
 * result according to its request and result codes.
 */
package cameratests

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import scanning.ScanIntentBuilder
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * A scan screen whose camera sees a barcode hands the code back: to its caller as the activity
 * result, or to the screen itself when it takes results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanScreenTest {

    private fun cameraSees(text: String, format: BarcodeFormat, width: Int, height: Int) {
        val matrix = MultiFormatWriter().encode(text, format, width, height)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Set modules become black and the others white, as 24-bit RGB values.
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        }
        // deleteOnExit removes the frame only when the JVM exits; after each test only the
        // property is cleared.
        val file = File.createTempFile("frame", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("stub.camera.image", file.path)
    }

    private fun screen(): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        return activity
    }

    /**
     * Idles the main looper between checks so that results posted to it are delivered. It gives up
     * after 10 seconds without failing, which leaves the assertions to report a result that never
     * came.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Clears the frame path so that a later test has no image unless it sets one itself.
     */
    @After
    fun noCamera() {
        System.clearProperty("stub.camera.image")
    }

    @Test
    fun returnsTheEan13CodeToTheCaller() {
        cameraSees("4006381333931", BarcodeFormat.EAN_13, 400, 200)
        val activity = screen()
        val capture = CaptureManager(activity, CompoundBarcodeView(activity))

        // An empty intent names no formats, and here it still yields an EAN-13 result.
        capture.initializeFromIntent(Intent(), null)
        capture.onResume()
        capture.decode()
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // With no result handler set, the manager finishes the activity with RESULT_OK and puts
        // the code and its format name in the SCAN_RESULT and SCAN_RESULT_FORMAT extras.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("4006381333931", shadowOf(activity).resultIntent.getStringExtra("SCAN_RESULT"))
        assertEquals("EAN_13", shadowOf(activity).resultIntent.getStringExtra("SCAN_RESULT_FORMAT"))
    }

    @Test
    fun aScreenThatTakesTheQrCodeItselfStaysOpen() {
        cameraSees("TRACK-1Z999AA10123456784", BarcodeFormat.QR_CODE, 300, 300)
        val activity = screen()
        val capture = CaptureManager(activity, CompoundBarcodeView(activity))
        var taken: String? = null
        // The handler returns true and keeps the code, and the test then expects the activity not
        // to be finishing.
        capture.setResultHandler(object : CaptureManager.ResultHandler {
            override fun handleActivityResult(intent: Intent): Boolean {
                taken = intent.getStringExtra("SCAN_RESULT")
                return true
            }
        })

        // SCAN_FORMATS names QR_CODE for this scan.
        capture.initializeFromIntent(Intent().putExtra("SCAN_FORMATS", "QR_CODE"), null)
        capture.onResume()
        capture.decode()
        waitFor { taken != null }
        // onPause pairs with the onResume above, once the handler has the code.
        capture.onPause()

        assertEquals("TRACK-1Z999AA10123456784", taken)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theCallerReadsTheCodeOnlyUnderTheScanRequestCode() {
        cameraSees("4006381333931", BarcodeFormat.EAN_13, 400, 200)
        val activity = screen()
        val capture = CaptureManager(activity, CompoundBarcodeView(activity))
        capture.initializeFromIntent(Intent(), null)
        capture.onResume()
        capture.decode()
        waitFor { activity.isFinishing }
        val result = shadowOf(activity).resultIntent

        // parseResult reads the intent only under REQUEST_CODE: request code 100 gives null, while
        // a cancelled result under REQUEST_CODE with no intent still gives an object, but one with
        // null contents.
        val scan = ScanIntentBuilder.parseResult(ScanIntentBuilder.REQUEST_CODE, Activity.RESULT_OK, result)
        assertEquals("4006381333931", scan!!.contents)
        assertEquals("EAN_13", scan.formatName)
        assertNull(ScanIntentBuilder.parseResult(100, Activity.RESULT_OK, result))
        assertNull(ScanIntentBuilder.parseResult(ScanIntentBuilder.REQUEST_CODE, Activity.RESULT_CANCELED, null)!!.contents)
    }
}
