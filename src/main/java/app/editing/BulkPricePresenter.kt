package app.editing

import com.ecwid.android.products.model.events.updating.ProductUpdateError
import app.product.model.ProductEditedData
import app.product.model.WholesalePrice
import scopes.ViewModelScopes
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.cart2.AscendingByKeyComparator
import app.cart2.CartStore
import app.cart2.TieBreakComparator
import app.geo.GeoPoint
import app.geo.PriceAboveBaseEvent
import app.geo.QuantityBelowOneEvent
import app.geo.QuantityErrorEvent
import app.geo.ValueHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import wholesale.ui.WholesalePriceView
import org.greenrobot.eventbus.ThreadMode
import app.ui.bringintoview.AtomicFlag
import logging.Logger2
import app.navigation4.NavigationHelper
import presenter.ViewContract
import app.product.event2.ProductUpdated
import app.product.repository.ProductsModel
import app.screens.WholesalePricesFactory
import app.util3.AppHelpers
import app.dialog2.HapticType

class BulkPricePresenter : ViewContract<WholesalePriceView> {

	var view: WholesalePriceView? = null
	private var job: Job? = null

	val events = CartStore
	val tracker = Logger2("Product Details / Bulk Prices / Details")
	private val cartUpdater = ViewModelScopes()
	private val scope = AppHelpers.createScopeWithJob(Dispatchers.Main)

	//нивото id на ценовата опция. Празно ниво е с id= -1
	var selectedIndex = -1
	/** Set by the save click, cleared when the save succeeds or fails. */
	@JvmField internal val loadingState = AtomicFlag(0)

	/**
	 * Unregisters from the bus so that events stop reaching a detached view.
	 */
	override fun reset() {
		job?.cancel()
		job = null
		EventBus.getDefault().unregister(this)
		view = null
	}

	/**
	 * Returns false without running function while the view is editable. With no view it returns
	 * true and runs nothing.
	 */
	fun whenNotBusy(function: (() -> Unit)?): Boolean {
		val view = view ?: return true
		if (view.getIsEditable()) return false
		view.refresh();function?.invoke()
		return true
	}

	/** The same check as [whenNotBusy]: false while the view is editable, so the callers save then. */
	fun isBusy(function: (() -> Unit)?): Boolean = whenNotBusy(function)

	fun navigateBack() = NavigationHelper.navigateBack()

	/** Removes the selected tier; a new tier (none selected) only closes the screen. */
	fun deletePrice() {
		if (selectedIndex == -1) {
			navigateBack()
			return
		}
		events.removeItem(selectedIndex)
	}

	/**
	 * При грешно подадена цена, вибриране и показване на допустимия ценови диапазон
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun incorrectPriceForQuantity(event: GeoPoint) {
		view?.onHaptic(HapticType.REJECT)
		view?.setPriceRange(event.latitude, event.longitude)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun itemsUpdated(event: ProductUpdated) {
		val view = this.view ?: return
		(loadingState.value as AtomicBoolean).set(false)
		view.showError()
		view.clearPrices()
		view.onHaptic(HapticType.CONFIRM)
		//проверка дали към продукта има предходни други групови цени
		if (event.product.wholesalePrices.isNotEmpty()) {
			NavigationHelper.instance.currentNavigator.replaceScreen(
				WholesalePricesFactory(view.id)
			)
		} else {
			NavigationHelper.instance.modalNavigator.exit()
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun itemsUpdatedError(event: ProductUpdateError) {
		(loadingState.value as AtomicBoolean).set(false)
		view?.showError()
		view?.onHaptic(HapticType.REJECT)
		if (event.error.cause is IOException) {
			//при проблем с мрежата връща избраната цена и премахва току-що добавената цена
			view?.refresh();showSelectedPrice()
			if (selectedIndex == -1) {
				val quantity = view?.getMinPrice() ?: return
				// A new tier sits right after the last tier with a smaller quantity, so it is
				// removed at that index + 1. With no smaller tier indexOfLast gives -1 and index 0
				// is removed.
				val toDeleteIndex = event.request.wholesalePrices?.indexOfLast {
					it.quantity < quantity
				} ?: return
				events.removeItemAt(toDeleteIndex + 1)
			}
		}
	}

	fun sortPrices() {
		// selectedIndex -1 (a new tier) always passes this check.
		if (selectedIndex < CartStore.items.size) {
			var wholesalePriceList = CartStore.items
			wholesalePriceList =
				wholesalePriceList.sortedWith(TieBreakComparator(AscendingByKeyComparator<WholesalePrice>()))
			// The sorted list is written back to the store and synced to the product model, which
			// keeps the list ascending for the neighbour lookups.
			val wholesalePrice = CartStore.state!!.copy(items = ArrayList(wholesalePriceList))
			CartStore.state = wholesalePrice
			ProductsModel.syncProductUpdate(
				wholesalePrice.productId,
				ProductEditedData(wholesalePrices = wholesalePriceList)
			)
		}
	}

	fun attachView(view: WholesalePriceView) {
		this.view = view
		EventBus.getDefault().register(this)
		// Set from the view only while no tier is selected, so a later attach keeps the selection.
		if (selectedIndex == -1) selectedIndex = view.getQuantity()
		job = scope.launch {
			delay(600)
			EditSaveLauncher(this@BulkPricePresenter, view).launch()
		}
	}

	fun updateBulkPrice() {
		val view = this.view ?: return
		view.dismiss();view.clearPrices()
		val price = view.getPrice()
		val quantity = view.getMinPrice()


		//true докато не е открита грешка
		var isError = true


		// isError stays true while no check has failed; each failing check sets it to false, and
		// saving also needs isQuantityUnique.
		if (price >= CartStore.state!!.productPrice) {
			//цената е по-висока от базовата
			events.postEvent(PriceAboveBaseEvent())
			isError = false
		}


		//проверка за повтарящо се quantity
		var isQuantityUnique = true
		// The tier being edited is skipped, so keeping its own quantity is not a duplicate.
		if (isError) forEachIndexed@ for ((index, item) in
		CartStore.state!!.items.withIndex()
		) {
			if (index == selectedIndex) continue
			if (item.quantity == quantity) {
				events.postEvent(QuantityErrorEvent())
				isQuantityUnique = false
				break@forEachIndexed
			}
		}
		if (isError) {
			if (quantity > 1) {
				//проверка за ценова граница
				val before = CartStore.state!!.items.withIndex()
					.filter { it.index != selectedIndex }
					.map { (_, value) -> value }
					.lastOrNull { it.quantity < quantity }?.price ?: CartStore.state!!.productPrice

				val during = CartStore.state!!.items.withIndex()
					.filter { it.index != selectedIndex }
					.map { (_, value) -> value }
					.firstOrNull { it.quantity > quantity }?.price ?: 0.0

				if (during >= price || price >= before) {
					//грешна ценова граница
					events.postEvent(GeoPoint(during, before))
					isError = false

				}
			} else {
				//quantity е по-малко от 2
				events.postEvent(QuantityBelowOneEvent())
				isError = false
			}
		}

		//Всичко е ок, продължи със запазването на bulk цена
		if (isError && isQuantityUnique) when {
			selectedIndex == -1 -> {
				val wholesalePrice = WholesalePrice(quantity, price)
				val newItems = CartStore.state!!.items + wholesalePrice
				CartStore.state = CartStore.state!!.copy(items = newItems)
				sortPrices()
			}
			else -> {
				val item = CartStore.items[selectedIndex]
				val wholesalePrices = item.copy(quantity = quantity, price = price)
				val list = CartStore.state!!.items
				// Replaces only the tier at selectedIndex. sortPrices then re-sorts, so the edited
				// tier can move to another index.
				val updatedItems = list.take(selectedIndex) + wholesalePrices + list.drop(selectedIndex + 1)

				CartStore.state = CartStore.state!!.copy(items = updatedItems)
				sortPrices()
			}
		} else view.showError()

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun openWholesalePrice(event: ValueHolder) {
		event.value.run {
			view?.setPrice(price)
			view?.setPriceId(quantity)
		}
	}

	/**
	 * При попаване в if-a за цена с по-висока стойност от базовата цена
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun priceMoreThanBasePriceEvent(event: PriceAboveBaseEvent) {
		view?.onHaptic(HapticType.REJECT)
		view?.showPriceRange()
	}

	/**
	 * При event ако веч има price option с такова quantity.
	 * Показва error надпис, вибрира.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun quantityErrorEvent(event: QuantityErrorEvent) {
		view?.onHaptic(HapticType.REJECT)
		view?.hideProgress()
	}

	/**
	 * Показва noPrices надпис, вибрира.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun quantityLessThanOneErrorEvent(event: QuantityBelowOneEvent) {
		view?.onHaptic(HapticType.REJECT)
		view?.showNoPrices()
	}

	fun showSelectedPrice() {
		if (selectedIndex == -1) {
			view?.setPrice(0.00)
			view?.setPriceId(0)
		} else {
			// The fields are filled through the bus by openWholesalePrice on the main thread.
			val item = CartStore.items[selectedIndex]
			events.postEvent(ValueHolder(item))
		}
	}

}
