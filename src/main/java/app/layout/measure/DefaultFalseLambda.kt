/*
 * A shared no-argument function that always returns false, used as a fallback value.
 */
package app.layout.measure

internal object DefaultFalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false
}
