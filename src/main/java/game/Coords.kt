/*
 * Immutable row and column position, equal only when both fields match.
 */
package game

data class Coords(val row: Int, val column: Int)
