/*
 * Holds a date as a Long, plus the turn count and time as Ints.
 */
package game

data class GameResult(val date: Long, val turns: Int, val time: Int)
