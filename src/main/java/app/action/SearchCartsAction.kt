/*
 * Searches visible carts for text and returns one page of matches. The text is first normalized by
 * the transliterator. It is then matched as a case-sensitive substring against nineteen fields of
 * the cart and of its linked billing and shipping persons, and a cart matches when any one of them
 * contains it. Matches are paged by the repository, so they come newest first and are cut to
 * offset and limit in memory.
 */
package app.action

import app.prilera.RalreLioList
import app.prilera.RalreLioPage
import app.database.RealmManager

import io.realm.Case

import transliteration.Transliterator

class SearchCartsAction(
    private val owner: CartComponent,
    private val searchText: String,
    private val offset: Int,
    private val limit: Int
) : () -> RalreLioPage {
    override fun invoke(): RalreLioPage = RealmManager.getUserRealmInstance().use { realm ->
        val text = Transliterator.normalize(searchText)
        val query = CartRepository.buildCartQuery(realm)
        // Grouped OR match of the text over the searchable fields.
        query.beginGroup()
        val sensitive = Case.SENSITIVE
        query.contains("emailInsensitive", text, sensitive)
        query.or()
        query.contains("trackingNumberInsensitive", text, sensitive)
        query.or()
        query.contains("additionalInfoInsensitive", text, sensitive)
        query.or()
        query.contains("paymentMessageInsensitive", text, sensitive)
        query.or()
        query.contains("orderCommentsInsensitive", text, sensitive)
        query.or()
        // Dotted paths reach fields of the linked person objects.
        query.contains("billingPerson.nameInsensitive", text, sensitive)
        query.or()
        query.contains("billingPerson.companyNameInsensitive", text, sensitive)
        query.or()
        query.contains("billingPerson.emailInsensitive", text, sensitive)
        query.or()
        query.contains("billingPerson.cityInsensitive", text, sensitive)
        query.or()
        query.contains("billingPerson.countryNameInsensitive", text, sensitive)
        query.or()
        query.contains("billingPerson.stateOrProvinceNameInsensitive", text, sensitive)
        query.or()
        query.contains("billingPerson.phoneInsensitive", text, sensitive)
        query.or()
        query.contains("shippingPerson.nameInsensitive", text, sensitive)
        query.or()
        query.contains("shippingPerson.companyNameInsensitive", text, sensitive)
        query.or()
        query.contains("shippingPerson.emailInsensitive", text, sensitive)
        query.or()
        query.contains("shippingPerson.cityInsensitive", text, sensitive)
        query.or()
        query.contains("shippingPerson.countryNameInsensitive", text, sensitive)
        query.or()
        query.contains("shippingPerson.stateOrProvinceNameInsensitive", text, sensitive)
        query.or()
        query.contains("shippingPerson.phoneInsensitive", text, sensitive)
        query.endGroup()
        val carts = CartRepository.queryPage(query, offset, limit)
        // The page carries the requested offset and limit, not the number of matches found.
        val cartList = if (carts.isEmpty()) RalreLioList(emptyList()) else RalreLioList(carts.toList())
        RalreLioPage(offset, limit, cartList)
    }
}
