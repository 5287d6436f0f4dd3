/*
 * Describes one plan feature as string resources plus a summary flag.
 */
package plans

import androidx.annotation.StringRes

data class PlanFeature(@StringRes val name: Int,
                       @StringRes val description: Int? = null,
                       val isLowerTiersSummary: Boolean = false)
