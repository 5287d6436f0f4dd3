/*
 * Runs under Robolectric with a bare Application, so a real AppCompatActivity is taken through its
 * lifecycle and the Belvedere stream is installed into it before the attachment click listener is
 * driven.
 */
package zendesk.messaging.ui

import android.app.Application
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zendesk.belvedere.BelvedereUi
import zendesk.belvedere.MediaResult
import zendesk.messaging.BelvedereMediaHolder
import java.io.File

/** The chat's attachment button: one click opens the picker with the media already picked, the next closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentPickerTest {

    @Test
    fun attachmentButtonTogglesThePickerAndHandsOverThePickedMedia() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), because AppCompatActivity's onCreate throws when the
        // activity lacks an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val stream = BelvedereUi.install(activity)
        val picked = MediaResult(File("photo.jpg"), Uri.parse("file:///photo.jpg"), "photo.jpg", "image/jpeg")
        // The holder carries the one picked item, which the first click has to hand to the picker
        // as its selection.
        val holder = BelvedereMediaHolder().apply { setSelectedMedia(listOf(picked)) }
        val listener = InputBoxAttachmentClickListener(activity, stream, holder)

        // The view argument is null, so the listener's handling cannot depend on the clicked view.
        listener.onClick(null)
        assertTrue(stream.isAttachmentsPopupVisible)
        assertEquals(listOf(picked), stream.selectedItems)

        listener.onClick(null)
        assertFalse(stream.isAttachmentsPopupVisible)
    }
}
