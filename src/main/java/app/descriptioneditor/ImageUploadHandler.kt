package app.descriptioneditor

import app.description.EmptyErrorHandler
import app.description.FileBase64Encoder
import app.description.ImageLoadedCallback
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ImageUploadHandler(val fragment: DescriptionEditorFragment) : (File, String) -> (Unit) {
    override fun invoke(file: File, imageTag: String) {
        // Retrieve the current timestamp and add a placeholder image to the pending images map
        val timeStamp = System.currentTimeMillis()
        // The timestamp key ties this entry, the preview callback and the upload together.
        fragment.presenter.pendingImages[timeStamp] = ""

        // Load the image as a base64 string
        Single
                .fromCallable(FileBase64Encoder(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImageLoadedCallback(fragment.presenter, timeStamp))
                { EmptyErrorHandler(it) }

        // Upload the image to the server
        fragment.presenter.imageUploader.upload(
                fragment.presenter.ImageUploadCallback(timeStamp, file),
                file,
                "" + timeStamp,
                fragment.presenter.imageUploader.bucketName, "android/");// Perform the upload
    }
}
