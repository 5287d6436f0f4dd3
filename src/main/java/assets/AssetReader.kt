/*
 * Reads a text file from the app's bundled assets. readAssetText lets I/O errors propagate, while
 * readAssetSafely reports any failure as non-fatal and returns null.
 */
package assets

import app.account2.UtilsModule
import com.ecwid.android.intercommunication.AbstractApplication
import com.ecwid.android.utils.NonFatalExceptionsManager
import java.io.IOException

internal object AssetReader {

    private val application: AbstractApplication = UtilsModule.application

    fun readAssetSafely(filename: String): String? {
        // Any Throwable from the read is caught, not just IOException.
        return runCatching {
            readAssetText(filename)
        }.onFailure {
            NonFatalExceptionsManager.reportNonFatal(it)
        }.getOrNull()
    }

    @Throws(IOException::class)
    fun readAssetText(filename: String): String {
        return application.assets.open(filename).use {
            it.bufferedReader().readText()
        }
    }

}
