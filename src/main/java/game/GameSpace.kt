/*
 * Board as a list of items, each pairing coordinates with an optional card.
 */
package game

data class GameSpace(val items: List<Item>) {

    data class Item(val coords: Coords, val card: Card?)

}
