/*
 * Contract pairing open and close calls; ModuleHolder hands implementations out through
 * lifecycledProvider.
 */
package app.contracts

interface Lifecycled {
    fun open()

    fun close()
}
