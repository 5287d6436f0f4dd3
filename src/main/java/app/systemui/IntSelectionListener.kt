/*
 * Single-method callback for a chosen Int; as a fun interface, it can be given as a Kotlin lambda.
 */
package app.systemui

fun interface IntSelectionListener {
    fun onIntSelected(value: Int)
}
