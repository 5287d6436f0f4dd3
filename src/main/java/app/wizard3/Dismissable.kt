/*
 * Declares a single close() operation for objects that can be dismissed on request.
 */
package app.wizard3

interface Dismissable {
    fun close()
}
