/*
 * Wraps a single Long id in a read-only property.
 */
package app.geo

class IdWrapper(val id: Long)
