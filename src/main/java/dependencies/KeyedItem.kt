/*
 * Describes an item by three strings: a title, a description and a key.
 */
package dependencies

interface KeyedItem {
    fun getTitle(): String
    fun getDescription(): String
    fun getKey(): String
}
