/*
 * Availability choices for the product filter. Each pairs a label with the enabled flag to match,
 * and ANY carries null instead of a flag.
 */
package filter

import app.account2.ResourceStrings
import app.resources.StringIds

enum class AvailabilityFilter(
    val value: String,
    val isEnabled: Boolean?) {

    /**
     * Labels are read once, when the enum is first loaded, so a later locale change does not
     * update them.
     */
    ANY(
        ResourceStrings.getStringRes(StringIds.products_filter_any),
        null
    ),

    ENABLED(
        ResourceStrings.getStringRes(StringIds.products_filter_availability_enabled),
        true
    ),

    DISABLED(
        ResourceStrings.getStringRes(StringIds.products_filter_availability_disabled),
        false
    );

    companion object
}
