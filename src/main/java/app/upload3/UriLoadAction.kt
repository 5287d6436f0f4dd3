package app.upload3

import android.net.Uri
import android.provider.OpenableColumns
import com.ecwid.android.EcwidApplication
import java.io.File

/**
 * Copies the picked document into the app's cache under its display name, so it can be uploaded
 * as a file. Opening is deferred until invoke, so it runs on whichever thread calls it.
 */
class UriLoadAction(private val uri: Uri) : () -> File {
    override fun invoke(): File {
        val app = EcwidApplication.instance
        val name = app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment ?: "file"
        val file = File(app.cacheDir, File(name).name)
        app.openStream(uri).use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
