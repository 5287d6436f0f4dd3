/*
 * Registers a Receiver on the default EventBus and builds an upload body with
 * ImageUpload.uploadImage for a 5000-byte temp file and the value 7L. The body is then written
 * into an okio Buffer. The buffer must hold all 5000 bytes, and the last progress event received
 * must equal ImageUploadProgress(7L, 1.0f). The finally block unregisters the receiver and deletes
 * the file even when an assertion fails, so the default bus keeps no subscriber from this test.
 */
package eventstests

import android.app.Application
import app.rx3.ImageUpload
import app.rx3.ImageUploadProgress
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** An image upload streams the file and announces on the bus that the upload reached 100 %. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageUploadProgressTest {

    class Receiver {
        val events = mutableListOf<ImageUploadProgress>()

        @Subscribe
        fun onProgress(event: ImageUploadProgress) {
            events += event
        }
    }

    @Test
    fun uploadBodySendsTheWholeFileAndPostsCompletion() {
        val file = File.createTempFile("upload", ".jpg").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        val receiver = Receiver()
        EventBus.getDefault().register(receiver)
        try {
            val body = ImageUpload.uploadImage(file, 7L)
            val sink = Buffer()
            body.writeTo(sink)

            assertEquals(5000L, sink.size)
            assertEquals(ImageUploadProgress(7L, 1.0f), receiver.events.last())
        } finally {
            EventBus.getDefault().unregister(receiver)
            file.delete()
        }
    }
}
