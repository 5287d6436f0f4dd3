/*
 * Sealed set of variation details screen actions, so a `when` over them can cover every case
 * without an else branch.
 */
package app.variations.edit

sealed interface ProductVariationDetailsAction {
    object Cancel : ProductVariationDetailsAction

    object Save : ProductVariationDetailsAction

    object Discard : ProductVariationDetailsAction

    object Reset : ProductVariationDetailsAction

    object Close : ProductVariationDetailsAction

    object Retry : ProductVariationDetailsAction

    object Dismiss : ProductVariationDetailsAction

    /**
     * The only action carrying data: the id of a variation.
     */
    class DeleteVariationImage(val variationId: Long) : ProductVariationDetailsAction
}
