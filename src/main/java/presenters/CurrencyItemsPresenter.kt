/*
 * Supplies the pick-one dialog with currencies and reports the pick as a sticky CurrencyEvent.
 */
package presenters

import app.account2.ResourceStrings
import app.account.settings2.Currency
import currencies.CurrencyEvent
import org.greenrobot.eventbus.EventBus
import presenter.SingleItemPresenter

/** Every currency, by its shown name. Written from its caller (CurrencySelectFragment). */
class CurrencyItemsPresenter : SingleItemPresenter<Unit, Currency>() {

    /**
     * Sorting uses the same resource text that search matches, so the list follows the shown names
     * rather than the enum's declaration order.
     */
    override fun loadItems(): List<Currency> = Currency.values().sortedBy { itemText(it) }

    override fun itemText(item: Currency): String = ResourceStrings.getStringRes(item.keyResId)

    override fun onItemSelected(item: Currency) {
        EventBus.getDefault().postSticky(CurrencyEvent(item))
    }
}
