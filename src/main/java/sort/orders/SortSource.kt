/*
 * Lists the two sort sources, FILTERED and PRESET.
 */
package sort.orders

enum class SortSource {
    FILTERED, PRESET
}
