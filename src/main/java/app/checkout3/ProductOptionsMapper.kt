/*
 * Applies a list of option changes to one order item, in order, and reports the result. For each
 * change it looks up the item's option by name, rebuilds that option's selections and display
 * value, replaces or appends the option, and reprices the item with ProductPricing.withOptions
 * using the display settings. The repriced item feeds the next change through updateState, so
 * later changes see earlier ones. Every returned OrderItemsLoaded event carries the final state
 * paired with one of the input changes.
 */
package app.checkout3

import app.order.events.OrderItemsLoaded
import app.order5.OrderItemDetails
import app.order5.OrderItemOption
import app.order5.OrderItemOptionDetails
import app.pricing2.ProductPricing
import app.product.model.ProductOptionType

internal class ProductOptionsMapper(
    private val state: OrderItemDetails,
    private val items: List<OrderItemOptionDetails>,
    private val repository: OrderRepository
) : () -> List<OrderItemsLoaded> {

    override fun invoke(): List<OrderItemsLoaded> {
        // Accumulator for the loop over items; the product stays the same and only the order item
        // is replaced in each round.
        var updateState = state

        items.forEach { itemOptionUpdate ->
            val details = updateState.product
            val item = updateState.orderItem

            // Matching is by option name only; when no option has that name, the change appends a
            // new option further down.
            val existingSelection =
                item.selectedOptions.options.find { it.name == itemOptionUpdate.optionName }

            // Starting point for the new selections: the current ones, or empty when the option is
            // not yet on the item.
            var selections = existingSelection?.selections ?: emptyList()

            // Selections are only rebuilt when the update carries a choice; otherwise they are cleared
            val sortedSelections = if (itemOptionUpdate.selectionInfo != null) {
                // Example of a checked change: on a CHECKBOX whose selections are [A], checking B
                // gives [A, B]; on a type whose singleSelection() is true, checking B gives just
                // [B].
                selections = if (itemOptionUpdate.isChecked) {
                    when {
                        itemOptionUpdate.selectionInfo == null -> emptyList()
                        itemOptionUpdate.optionType.singleSelection() ->
                            listOf(itemOptionUpdate.selectionInfo)
                        else -> selections + itemOptionUpdate.selectionInfo
                    }
                } else {
                    // Unchecking removes the selection with the same title unless the type
                    // requires a selection, in which case the list is kept as is. first throws
                    // NoSuchElementException when no selection has that title.
                    if (!itemOptionUpdate.optionType.selectionMandatory()) {
                        val itemToRemove =
                            selections.first { it.selectionTitle == itemOptionUpdate.selectionInfo?.selectionTitle }

                        selections - itemToRemove
                    } else {
                        selections
                    }
                }

                // Sorted with OrderComparator, so the joined display value below follows the
                // comparator's order rather than the order in which changes arrived.
                selections
                    .sortedWith(OrderComparator())
            } else {
                null
            }

            // For choice types the value is the non-null selection titles joined by ", ", so [A,
            // B] gives "A, B"; an empty or null selection list gives null. Other types keep the
            // free value sent with the change.
            val value = when (itemOptionUpdate.optionType) {
                ProductOptionType.RADIO,
                ProductOptionType.SELECT,
                ProductOptionType.CHECKBOX,
                ProductOptionType.SIZE -> {
                    sortedSelections
                        ?.mapNotNull { it.selectionTitle }
                        ?.takeIf { it.isNotEmpty() }
                        ?.joinToString(", ")
                }
                else -> itemOptionUpdate.optionValue
            }

            // An existing option is rebuilt with the new value and selections while keeping its
            // name, type, files, values and compressed fields, then put back at its own index so
            // the order of options is preserved.
            val itemOption =
                if (existingSelection != null) {
                    OrderItemOption(
                        existingSelection.name,
                        value,
                        existingSelection.type,
                        existingSelection.files,
                        existingSelection.values,
                        sortedSelections,
                        existingSelection.compressedFields
                    ).let { updatedOption ->
                        item.selectedOptions.options
                            .toMutableList()
                            .apply {
                                val indexToUpdate = indexOfFirst {
                                    it.name == existingSelection.name
                                }
                                if (indexToUpdate != -1) {
                                    this[indexToUpdate] = updatedOption
                                }
                            }
                            .toList()
                    }
                } else {
                    // A new option is appended at the end, typed by the apiName of the change's
                    // option type.
                    item.selectedOptions.options + OrderItemOption(
                        name = itemOptionUpdate.optionName,
                        value = value,
                        type = itemOptionUpdate.optionType.apiName(),
                        selections = sortedSelections
                    )
                }

            // Repricing starts from this round's item and the full option list built above, so
            // pricing sees every option, not only the changed one.
            val updatedItem =
                ProductPricing.withOptions(
                    orderItem = item,
                    product = details,
                    options = itemOption,
                    allowPreorder = repository.settingsRepository.getDisplaySettings()
                )
            // Feeding the repriced item back makes the next change read its selections from this
            // result.
            updateState = OrderItemDetails(updatedItem, updateState.product)
        }

        // Each event gets the same final state, so N changes give N entries and an empty input
        // gives an empty list.
        return items.map { OrderItemsLoaded(updateState, it) }
    }
}
