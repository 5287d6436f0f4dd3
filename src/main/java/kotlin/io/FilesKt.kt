/*
 * Extension functions on File for deletion, name handling and whole-file I/O; the stream-based
 * ones close their stream through use even when an exception is thrown.
 */
package kotlin.io

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

public fun File.deleteRecursively(): Boolean {
    var res = true
    for (it in walkBottomUp()) {
        if (!it.delete()) {
            // Stops at the first entry that cannot be deleted and leaves the rest in place;
            // bottom-up order removes children before their directory.
            res = false
            break
        }
    }
    return res
}

public fun File.getNameWithoutExtension(): String =
        name.substringBeforeLast(".")

@Throws(IOException::class)
public fun File.readBytes(): ByteArray =
        FileInputStream(this).use { it.readBytes() }

public fun File.writeText(text: String, charset: Charset) {
    FileOutputStream(this).use { it.write(text.toByteArray(charset)) }
}
