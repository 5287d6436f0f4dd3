/*
 * A ValueState for string values that adds no members of its own.
 */
package app.analytics

class StringValueState: ValueState<String>()
