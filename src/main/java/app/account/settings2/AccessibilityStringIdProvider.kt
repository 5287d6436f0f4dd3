/*
 * Contract for types that supply an Int id through accessibilityStringId.
 */
package app.account.settings2

interface AccessibilityStringIdProvider
{
    val accessibilityStringId: Int
}
