/*
 * Holds one process-wide mutable switch that stays false until code sets it.
 */
package app.common.flags

object AppFlags {
    var enabled: Boolean = false
}
