/*
 * Joins a display label id and an accessibility label id; being sealed, implementers must live in
 * this package.
 */
package app.account.settings2

sealed interface FormatOption: StringIdProvider,
    AccessibilityStringIdProvider
