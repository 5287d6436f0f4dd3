/*
 * Declares a single close operation taking no arguments and returning nothing.
 */
package script

interface Closeable2 {
    fun close()
}
