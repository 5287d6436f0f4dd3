/*
 * Matches a custom surcharge whose id equals the held id exactly.
 */
package app.checkout2

import app.order4.CustomSurcharge

class MatchesIdPredicate(private val id: String) : (CustomSurcharge) -> Boolean {
    override fun invoke(it: CustomSurcharge): Boolean = it.id == id
}
