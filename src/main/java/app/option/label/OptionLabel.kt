/*
 * Holds one piece of text to be shown as an option label.
 */
package app.option.label

class OptionLabel(val text: String)
