/*
 * Checks whether a code already appears as a whole line in a text file, then appends that code as
 * a new line and returns the result of the check.
 */
package branch

import dependencies.ErrorCallback
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

class AuthCodeStore(
    val log: ErrorCallback
) {
    fun containsOrAppend(file: File, code: String): Boolean {
        // check if code exists
        val reader = BufferedReader(FileReader(file))
        var found = false
        while (true) {
            val line = reader.readLine() ?: break
            if (line == code) {
                found = true
                break
            }
        }
        reader.close()

        // append the code
        try {
            // Appends even when the code was found, so repeats add duplicate lines; a write
            // failure is only logged and the lookup result is still returned.
            FileWriter(file, true).use { writer ->
                writer.append(code)
                    .append("\n")
                    .flush()
            }
        } catch (e: IOException) {
            log.onError(e)
        }
        return found
    }
}
