/*
 * Builds content URIs for files through FileProvider under one fixed authority, assigned once when
 * the object is first used, after UtilsModule.checkInitialized() runs.
 */
package files

import android.net.Uri
import androidx.core.content.FileProvider
import app.account2.UtilsModule
import java.io.File

internal object FileUris {

    val AUTHORITY: String

    init {
        val environment = UtilsModule
        environment.checkInitialized()
        environment.application.packageName
        AUTHORITY = "com.myeshop.android.fileprovider"
    }

    fun getUriForFile(file: File): Uri {
        // The file must lie under a path the provider exposes for this authority.
        return FileProvider.getUriForFile(UtilsModule.application, AUTHORITY, file)
    }
}
