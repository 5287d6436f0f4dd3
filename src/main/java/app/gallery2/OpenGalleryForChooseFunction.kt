/*
 * Adapts PhotoPickerHelper.openPicker into a no-argument function.
 */
package app.gallery2

internal class OpenGalleryForChooseFunction internal constructor(private val receiver: PhotoPickerHelper) : Function0<Unit> {
    override fun invoke() {
        receiver.openPicker()
    }
}
