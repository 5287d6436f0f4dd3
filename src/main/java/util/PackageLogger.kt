package util

import com.android.billingclient.api.a_2

/**
 * The tagged log for package look-ups (the Today screen reads its install time for the rate
 * prompt). Written from its caller (TodayFragment).
 */
object PackageLogger {
    val logger = a_2("PackageLogger")
}
