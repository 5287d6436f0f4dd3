/*
 * Base holder for a value's initial and current states plus a modified flag.
 */
package app.analytics

abstract class ValueState<T> {
        var initialValue: T? = null
        var currentValue: T? = null
        var modified: Boolean = false
    }
