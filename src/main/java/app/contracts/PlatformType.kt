/*
 * Contract of three yes-or-no checks on which kind of platform applies.
 */
package app.contracts

interface PlatformType {
    fun isPlatform(): Boolean

    fun isInstantSite(): Boolean

    fun isUnknown(): Boolean
}
