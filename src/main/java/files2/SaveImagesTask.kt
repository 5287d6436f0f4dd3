package files2

import android.net.Uri

/** Saves the gallery images at [urls] into the picked [folder]; the saved documents' uris are the result. */
class SaveImagesTask(
    private val downloader: FileDownloader,
    private val urls: List<String>,
    private val folder: Uri,
) : () -> List<Uri> {
    override fun invoke(): List<Uri> = urls.map { downloader.saveToFolder(it, folder) }
}
