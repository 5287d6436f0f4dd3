/*
 * Turns a value of type T into display text, and several formatters in this package implement it.
 */
package app.orderformat

interface TextFormatter<T> {
    fun apply(value: T): String
}
