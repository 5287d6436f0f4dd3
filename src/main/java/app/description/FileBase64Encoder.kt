/*
 * Reads the whole file and returns its bytes as Base64 text with no line breaks. It returns null
 * if the read fails.
 */
package app.description

import android.util.Base64
import java.io.File

class FileBase64Encoder(
    private val file: File
) : Function0<String?> {
    public override fun invoke(): String? {
        val bytes = runCatching { file.readBytes() }.getOrNull() ?: return null
        return String(Base64.encode(bytes, Base64.NO_WRAP), Charsets.UTF_8)
    }
}
