/*
 * Contract for turning a value into a saveable form, or null, within a scope.
 */
package app.savedstate

interface Saver<Original, Saveable : Any> {
    fun save(scope: SaveScope, value: Original): Saveable?
}
