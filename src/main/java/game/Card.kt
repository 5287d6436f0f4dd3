/*
 * Pairs a product URL string with a flag telling whether the card is revealed.
 */
package game

data class Card(val productUrl: String, val isRevealed: Boolean)
