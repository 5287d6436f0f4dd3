/*
 * Shrinks a picked image file in place. loadImage reads only the stored dimensions, asks the
 * resizer chosen by ImageType for a target size, and hands the file to Glide with two inner
 * helpers. ImageLoadListener logs a failed load with both sizes and the nested causes, then calls
 * onFailed. SaveBitmapTarget receives the bitmap at the target size, compresses it back over the
 * original path, then calls onSaved. An IOException while writing calls neither callback; it is
 * only reported.
 */
package app.gallery2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import android.graphics.drawable.Drawable
import helpers.AppHelpers
import app.io.StreamUtils
import app.logging3.AppLog
import com.bumptech.glide.load.engine.GlideException
import com.ecwid.android.utils.NonFatalExceptionsManager
import image.ImageResizer
import image.ImageType
import image.ScalingImageResizer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Save images from gallery.
 */
class GalleryHelper(private val context: Context, type: ImageType) {
    private val logger = AppLog.createTag(this)
    /**
     * Chosen once per helper from the ImageType; the when has no else branch, so every new
     * ImageType value needs a resizer branch here.
     */
    private val imageStrategy: ImageResizer = when (type) {
        ImageType.COVER_IMAGE -> AppHelpers()
        ImageType.PRODUCT_IMAGE -> ScalingImageResizer()
    }

    /**
     * Loads the image at [fileAbsPath] scaled to the size the resizer gives for its own size and
     * saves it over the same file, then hands the file to [onSaved]; a failed load calls
     * [onFailed]. Written from its caller (PhotoPickerHelper) with the listener and target below.
     */
    fun loadImage(fileAbsPath: String, onSaved: (File) -> Unit, onFailed: () -> Unit) {
        // inJustDecodeBounds makes decodeFile fill outWidth, outHeight and outMimeType without
        // allocating pixels; the bitmap it returns is null and is ignored.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(fileAbsPath, options)
        val sourceSize = ImageResizer.ImageSize(options.outWidth, options.outHeight)
        // Must be known before the request starts, because SaveBitmapTarget passes this width and
        // height to Glide as the size to load.
        val targetSize = imageStrategy.resize(sourceSize)
        // An undetected type falls back to JPEG; only image/png is later saved as PNG, so every
        // other type is written as JPEG.
        val mimeType = options.outMimeType ?: "image/jpeg"
        // Glide decodes the same file again at the target size; the listener handles failures, and
        // the target writes the result back to fileAbsPath.
        Glide.with(context)
            .asBitmap()
            .load(File(fileAbsPath))
            .listener(ImageLoadListener(sourceSize, targetSize, onFailed))
            .into(SaveBitmapTarget(fileAbsPath, mimeType, targetSize, onSaved))
    }

    /**
     * Inner so it can use the helper's logger; it keeps both sizes only for the failure message.
     */
    inner class ImageLoadListener(
        private val sourceSize: ImageResizer.ImageSize,
        private val targetSize: ImageResizer.ImageSize,
        private val onFailed: () -> Unit
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            // Formats each size as "W x H", for example "4000 x 3000", for the log line.
            val sourceSize = "${this.sourceSize.width} x ${this.sourceSize.height}"
            val targetSize = "${this.targetSize.width} x ${this.targetSize.height}"
            val description = "src image size: $sourceSize, dst image size: $targetSize"

            // Null when Glide passes no exception, so the message then ends after the sizes;
            // otherwise it adds the exception text plus the class and message of its cause and of
            // that cause's cause, with "null" and empty text where a level is missing.
            val errorDescription = e?.let {
                val cause = it.cause
                val causeCause = cause?.cause
                val causeClass = cause?.javaClass?.simpleName ?: "null"
                val causeCauseClass = causeCause?.javaClass?.simpleName ?: "null"
                val causeMessage = cause?.message ?: ""
                val causeCauseMessage = causeCause?.message ?: ""
                "${it}\nError = $causeClass, error message = $causeMessage;" +
                        " Cause = $causeCauseClass, cause message = $causeCauseMessage."
            }

            com.android.billingclient.api.a_2.c(
                logger,
                "GalleryHelper: Image loading error. $description. ${errorDescription ?: ""}"
            )

            // onFailed runs first; returning false tells Glide the listener did not fully handle
            // the failure, so the target is notified as well.
            onFailed()
            return false
        }

        /**
         * Returning false lets Glide deliver the bitmap to SaveBitmapTarget, which does the
         * saving.
         */
        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean) = false
    }

    /**
     * The size is used only by the CustomTarget constructor, where it is the width and height
     * Glide loads at.
     */
    inner class SaveBitmapTarget(
        private val filePath: String,
        private val mimeType: String,
        size: ImageResizer.ImageSize,
        private val onSaved: (File) -> Unit
    ) : CustomTarget<Bitmap>(size.width, size.height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val imageFile = File(filePath)
            with(imageFile) {
                // Parent directories are created only when the file itself is missing, so a new
                // path inside a missing folder can still be opened.
                if (!exists()) parentFile?.mkdirs()
                // Opening the stream truncates any existing file, so the original bytes are
                // replaced by the compressed bitmap.
                val stream = FileOutputStream(this)
                try {
                    // PNG sources stay PNG; every other type, including the image/jpeg fallback,
                    // is encoded as JPEG.
                    val format = if (mimeType == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                    // Quality 100 is the JPEG maximum and is ignored for PNG; onSaved follows
                    // without checking compress's boolean result.
                    resource.compress(format, 100, stream)
                    onSaved(this)
                } catch (exception: IOException) {
                    NonFatalExceptionsManager.reportNonFatal(exception)
                } finally {
                    // Runs on every path, including after an exception.
                    StreamUtils.closeQuietly(stream)
                }
            }
        }

        /**
         * The target keeps no reference to the bitmap after onResourceReady, so there is nothing
         * to release when Glide clears it.
         */
        override fun onLoadCleared(placeholder: Drawable?) = Unit
    }
}
