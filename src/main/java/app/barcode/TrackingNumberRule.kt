/*
 * Holds one tracking-number rule whose criteria are all nullable; toString prints only ruleId.
 */
package app.barcode

data class TrackingNumberRule(
    val ruleId: String,
    val pattern: String?,
    val prefix: String?,
    val minLength: Int?,
    val maxLength: Int?,
    val length: Int?,
    val message: String?,
    val enabled: Boolean?
) {
    override fun toString(): String = "TrackingNumberRule(ruleId=$ruleId)"
}
