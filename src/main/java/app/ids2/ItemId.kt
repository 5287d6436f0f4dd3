/*
 * Holds an item id as a Long in its own distinct type.
 */
package app.ids2

class ItemId(val value: Long)
