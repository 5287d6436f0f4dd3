/*
 * Ends an added item by carrying the ItemAddedEvent it refers to.
 */
package state.flow

class ItemRemovedEvent(val item: ItemAddedEvent) : StateEvent
