package files2

import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import app.account2.UtilsModule
import app.rx.DisposableHolder
import app.sharing.FileData
import files.FileUris
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL

/**
 * Downloads files, written from its callers (the file screen and the product gallery): a file is
 * fetched into the app's cache and handed on as a content uri; gallery images are saved into a
 * folder the user picked.
 */
class FileDownloader {

    /**
     * Fetches [file] from its admin URL on the io scheduler. [onStart] runs first; the content uri
     * or the error comes back on the main thread.
     */
    fun shareFile(file: FileData?, onStart: () -> Unit, onLoaded: (Uri) -> Unit, onError: (Throwable) -> Unit) {
        onStart()
        Single.fromCallable { FileUris.getUriForFile(download(file!!.adminUrl!!, File(UtilsModule.application.cacheDir, file.name!!))) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoaded(it) }, { onError(it) })
            .also { DisposableHolder.disposables.add(it) }
    }

    fun download(url: String, target: File): File {
        URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        return target
    }

    /** Saves the image at [url] as a new document in the picked [folder] tree; returns its uri. */
    fun saveToFolder(url: String, folder: Uri): Uri {
        val resolver = UtilsModule.application.contentResolver
        val name = Uri.parse(url).lastPathSegment ?: url
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)) ?: "image/*"
        val parent = DocumentsContract.buildDocumentUriUsingTree(folder, DocumentsContract.getTreeDocumentId(folder))
        val document = DocumentsContract.createDocument(resolver, parent, mimeType, name)!!
        URL(url).openStream().use { input -> resolver.openOutputStream(document)!!.use { input.copyTo(it) } }
        return document
    }
}
