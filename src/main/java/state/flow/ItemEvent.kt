/*
 * A state event carrying an Item; no collector here adds or removes it.
 */
package state.flow

class ItemEvent(val item: Item) : StateEvent
