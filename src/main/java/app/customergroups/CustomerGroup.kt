/*
 * Customer group keyed by id; id 0 shows a localized general-group title in place of its stored
 * name.
 */
package app.customergroups

import app.account2.DomainFeature
import app.resources.StringIds

data class CustomerGroup(
        public val id: Long,
        public val name: String
) {
        public fun getDisplayName(): String = if(id == 0L)
                DomainFeature.application.getString(StringIds.customer_details_general_group) else name
}
