/*
 * Reads a debug system property by running getprop. Only a first output line of "true", in any
 * case, yields true; no output or any thrown error yields false.
 */
package app.analytics4

object TesterFlagReader {
    private const val PROPERTY_TESTER_FLAGS = "debug.ecwid.flags.tester"

    fun read(): Boolean = try {
        Runtime
            .getRuntime()
            .exec(arrayOf("/system/bin/getprop", PROPERTY_TESTER_FLAGS))
            .inputStream
            .bufferedReader()
            .use { it.readLine().toBoolean() }
    } catch (throwable: Throwable) {
        false
    }
}
