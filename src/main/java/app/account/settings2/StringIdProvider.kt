/*
 * Contract for types that supply an Int id through stringId.
 */
package app.account.settings2

interface StringIdProvider
{
    val stringId: Int
}
