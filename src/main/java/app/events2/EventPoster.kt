package app.events2

import android.content.Intent
import android.webkit.MimeTypeMap
import app.account2.UtilsModule
import app.config2.IntentConsumer
import app.sharing.FileData
import app.upload.model2.UploadFile
import app.upload.model2.UploadSource
import org.greenrobot.eventbus.EventBus
import files2.FileDownloader
import files2.FileRepositories
import files2.FileShareHelper

object EventPoster {

    @JvmStatic
    fun post(value: Any?) {
        EventBus.getDefault().post(value)
    }

    @JvmField
    val fileShareHelper = FileShareHelper()
    @JvmField
    val fileDownloader = FileDownloader()
    @JvmField
    val fileRepositories = FileRepositories()

    /**
     * Fetches the order's file to open it: the start, the loaded uri and a failure are posted
     * for the order number (UploadTag, UploadFile, UploadKey).
     */
    fun prepareFileToOpen(orderNumber: String?, file: FileData?) =
        fileDownloader.shareFile(file, TextEventLambda(orderNumber!!), UriEventLambda(orderNumber), ErrorEventLambda(orderNumber))

    /** Opens the loaded file in an app that views its type. */
    fun openForView(event: UploadFile) = startIntent(
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(event.uri, UtilsModule.application.contentResolver.getType(event.uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )

    /** Offers the loaded file to the apps that take a shared file. */
    fun openForShare(event: UploadSource) = startIntent(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .setType(UtilsModule.application.contentResolver.getType(event.uri))
                .putExtra(Intent.EXTRA_STREAM, event.uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
            null
        )
    )

    /** Whether an installed app views files with this extension. */
    fun canUseExternalApp(extension: String): Boolean {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: return false
        return UtilsModule.application.packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW).setType(mimeType), 0)
            .isNotEmpty()
    }

    private fun startIntent(intent: Intent) {
        (UtilsModule.application.applicationContext as? IntentConsumer)?.handleIntent(intent)
    }
}
