/*
 * Possible outcomes of a shop app state lookup, with UNKNOWN for unrecognized stored values.
 */
package promo2

enum class AppStateLookup {
    FOUND,
    NOT_FOUND,
    FAIL,
    UNKNOWN,
}
