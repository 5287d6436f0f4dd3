/*
 * Reads the EXIF metadata of the image at path and logs one product_image_added event through
 * tracker. The event carries the given source plus camera make and model, resolution, editing
 * software and the year the photo was taken, each sent as an empty string when missing.
 */
package app.analytics3

import app.analytics4.Analytics
import androidx.exifinterface.media.ExifInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProductImageAnalytics(val tracker: Analytics) {

    fun trackProductImageAdded(path: String, source: String) {
        // If ExifInterface cannot open or parse the file, the method returns without logging
        // anything.
        val metadata = runCatching { ExifInterface(path) }.getOrNull() ?: return
        val brand = metadata.getAttribute("Make").orEmpty()
        val model = metadata.getAttribute("Model").orEmpty()
        // Length comes first, so a 3000-tall, 4000-wide image gives "3000 x 4000"; with both tags
        // missing the value is " x ".
        val resolution = listOf(metadata.getAttribute("ImageLength").orEmpty(), metadata.getAttribute("ImageWidth").orEmpty())
            .joinToString(" x ")
        val editedBy = metadata.getAttribute("Software").orEmpty()
        val dateTimeOriginal = metadata
            .getAttribute("DateTimeOriginal")
            .orEmpty()
        // parse reads only a leading match of the pattern, so "2021:05:14 10:22:33" yields "2021";
        // an empty or malformed value throws and the year becomes empty.
        val dateCreation = runCatching {
            val date = SimpleDateFormat("yyyy:MM:dd HH:mm", Locale.getDefault()).parse(dateTimeOriginal)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.get(Calendar.YEAR).toString()
        }
            .getOrNull()
            .orEmpty()

        val params = listOf(
            "source" to source,
            "device_brand" to brand,
            "device_model" to model,
            "image_resolution" to resolution,
            "edited_by" to editedBy,
            "date_creation" to dateCreation
        )

        tracker.logGlobalEvent("product_image_added", *params.toTypedArray())
    }
}
