/*
 * Orders SitePlatform values by ordinal, so a sorted list follows the enum's declaration order.
 */
package app.raldalix

import app.account.settings2.AccountSettings.SitePlatform

class PlatformTypeComparator<T> : Comparator<SitePlatform> {
    override fun compare(first: SitePlatform, second: SitePlatform): Int {
        return compareValues(first.ordinal, second.ordinal)
    }
}
