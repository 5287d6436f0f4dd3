/*
 * Anything that can be dismissed with a single close() call.
 */
package zu

interface CloseableSheet {
    fun close()
}
