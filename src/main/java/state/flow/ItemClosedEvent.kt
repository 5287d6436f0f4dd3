/*
 * Marks an added item as closed by carrying its added event.
 */
package state.flow

class ItemClosedEvent(val item: ItemAddedEvent) : StateEvent
