/*
 * Inclusive range of HTTP codes, 500 to 599, mapped to SERVER_ERROR.
 */
package app.util2

object ServerErrorRange {
    val SERVER_ERROR_RANGE = IntRange(500, 599)
}
