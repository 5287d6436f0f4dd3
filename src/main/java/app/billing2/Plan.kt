/*
 * Holds one billing plan, its price, and whether it is current.
 */
package app.billing2

data class Plan(
    val id: String,
    val name: String,
    val price: PlanPrice,
    val isCurrent: Boolean
)
