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
    /**
     * Opens its own user realm, closed once the page is built.
     */
    override fun invoke(): RalreLioPage = RealmManager.getUserRealmInstance().use { realm ->
        val text = Transliterator.transliterate(searchText)
        val query = CartRepository.buildCartQuery(realm)
        // Grouped OR match of the text over the searchable fields.
        query.a()
        val sensitive = Case.SENSITIVE
        query.d("emailInsensitive", text, sensitive)
        query.x()
        query.d("trackingNumberInsensitive", text, sensitive)
        query.x()
        query.d("additionalInfoInsensitive", text, sensitive)
        query.x()
        query.d("paymentMessageInsensitive", text, sensitive)
        query.x()
        query.d("orderCommentsInsensitive", text, sensitive)
        query.x()
        query.d("billingPerson.nameInsensitive", text, sensitive)
        query.x()
        query.d("billingPerson.companyNameInsensitive", text, sensitive)
        query.x()
        query.d("billingPerson.emailInsensitive", text, sensitive)
        query.x()
        query.d("billingPerson.cityInsensitive", text, sensitive)
        query.x()
        query.d("billingPerson.countryNameInsensitive", text, sensitive)
        query.x()
        query.d("billingPerson.stateOrProvinceNameInsensitive", text, sensitive)
        query.x()
        query.d("billingPerson.phoneInsensitive", text, sensitive)
        query.x()
        query.d("shippingPerson.nameInsensitive", text, sensitive)
        query.x()
        query.d("shippingPerson.companyNameInsensitive", text, sensitive)
        query.x()
        query.d("shippingPerson.emailInsensitive", text, sensitive)
        query.x()
        query.d("shippingPerson.cityInsensitive", text, sensitive)
        query.x()
        query.d("shippingPerson.countryNameInsensitive", text, sensitive)
        query.x()
        query.d("shippingPerson.stateOrProvinceNameInsensitive", text, sensitive)
        query.x()
        query.d("shippingPerson.phoneInsensitive", text, sensitive)
        // To add a field, keep the pattern: a separator call between terms, and the closing call
        // only after the last term.
        query.h()
        // Uses the same newest-first paging as the plain list, so offset and limit mean the same
        // here.
        val carts = CartRepository.queryPage(query, offset, limit)
        // An empty match still yields a page carrying the requested offset and limit.
        val cartList = if (carts.isEmpty()) RalreLioList(emptyList()) else RalreLioList(carts.toList())
        RalreLioPage(offset, limit, cartList)
    }
}
