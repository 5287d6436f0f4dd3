/*
 * Runs the side effects of billing period actions. A new period selection first dispatches an
 * update-started intent, then in background IO maps the period to recurring charge settings, sends
 * them to the server, refetches the product, caches it and dispatches an event, an update-finished
 * intent and a close-screen effect. View creation becomes an initial-data intent, and
 * ScreenInitialized becomes the finish effect. Intents, effects and events need no work here; the
 * reducer and the typed handlers act on them.
 */
package app.billing4

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import app.product.model.ProductEditedData
import app.product.model.RecurringChargeSettings
import app.product.model.RecurringInterval
import app.product.model.SubscriptionSettings
import app.products.ProductsNetworkApi
import app.report.period.ReportPeriod
import product.storage.ProductStorage

class BillingPeriodProcessor : AsyncEffectHandler<BillingPeriodAction, BillingPeriodSelectionState, ScreenEffect>() {

    /**
     * Local product cache; the update is attempted only when it already holds the product.
     */
    private val repository = ProductStorage()

    /**
     * Server API used to apply the change and fetch the result.
     */
    private val periodService = ProductsNetworkApi()

    override fun runEffect(
        action: BillingPeriodAction,
        state: BillingPeriodSelectionState,
        dispatcher: MviStore.CompositeDispatcher<BillingPeriodAction, ScreenEffect>
    ) {
        // User actions are the only ones that cause work here; all other action types fall through
        // as Unit.
        when (action) {
            is BillingPeriodUserAction -> when (action) {
                is BillingPeriodUserAction.ViewCreated -> action.selectedBillingPeriod?.also { billingPeriod ->
                    dispatcher.onAction(
                        BillingPeriodIntent.SetInitialData(
                            productId = action.productId,
                            selectedBillingPeriod = billingPeriod,
                        )
                    )
                }

                // Dispatches the finish effect, which the navigation handler turns into a back
                // navigation.
                BillingPeriodUserAction.ScreenInitialized -> {
                    dispatcher.onAction(BillingPeriodEffect.BillingPeriodFinished)
                }

                is BillingPeriodUserAction.NewBillingPeriodSelected -> {
                    // A null selection dispatches nothing, so the counter is not raised.
                    action.selectedBillingPeriod?.also { newBillingPeriod ->
                        val productId = state!!.productId
                        // Dispatched before the IO work so the state shows the new period and
                        // counts as updating at once.
                        dispatcher.onAction(
                            BillingPeriodIntent.SetBillingPeriodUpdateStarted(newBillingPeriod)
                        )
                        launchIo(action, state, dispatcher, block = {
                            val cachedProduct = repository.getByProductId(productId)

                            if (cachedProduct != null) {
                                // The period becomes an interval unit and a count, for example
                                // BIWEEKLY gives Week with 2 and QUARTERLY gives Month with 3.
                                val interval = when (newBillingPeriod) {
                                    ReportPeriod.DAILY -> RecurringChargeSettings(RecurringInterval.Day, 1L)
                                    ReportPeriod.WEEKLY -> RecurringChargeSettings(RecurringInterval.Week, 1L)
                                    ReportPeriod.BIWEEKLY -> RecurringChargeSettings(RecurringInterval.Week, 2L)
                                    ReportPeriod.MONTHLY -> RecurringChargeSettings(RecurringInterval.Month, 1L)
                                    ReportPeriod.QUARTERLY -> RecurringChargeSettings(RecurringInterval.Month, 3L)
                                    ReportPeriod.ANNUALLY -> RecurringChargeSettings(RecurringInterval.Year, 1L)
                                    // CUSTOM has no fixed interval, so nothing is sent and no
                                    // finished intent or close effect follows.
                                    ReportPeriod.CUSTOM -> null
                                }

                                interval?.also {
                                    // Only the subscription's recurring charge list is set,
                                    // holding the single chosen interval.
                                    val updateData = ProductEditedData(
                                        subscriptionSettings = SubscriptionSettings(
                                            recurringChargeSettings = listOf(it)
                                        )
                                    )

                                    // The server is updated first and the product is then read
                                    // back, so the cache and the event hold the server's version
                                    // rather than a locally built one.
                                    periodService.updateProduct(productId = productId, updateData)
                                    val updatedProduct = periodService.getProduct(productId)
                                    repository.save(updatedProduct)

                                    // The event goes out before the finished intent, so listeners
                                    // hear of the change while the state still counts as updating.
                                    dispatcher.onAction(
                                        BillingPeriodEvent.ProductBillingPeriodUpdated(
                                            productId = productId,
                                            updatedProduct = updatedProduct,
                                            data = updateData,
                                        )
                                    )
                                    dispatcher.onAction(
                                        BillingPeriodIntent.BillingPeriodUpdateFinished
                                    )

                                    // Posted last, after the cache, the event and the counter have
                                    // all been updated.
                                    dispatcher.postImmediate(ScreenEffect.CloseScreen)
                                }
                            }
                        })
                    }
                }
            }

            is BillingPeriodEffect -> Unit
            is BillingPeriodIntent -> Unit
            is BillingPeriodEvent -> Unit
        }
    }

    override fun onEffectError(
        error: Throwable,
        action: BillingPeriodAction,
        state: BillingPeriodSelectionState,
        sink: ActionMessageSink<BillingPeriodAction, ScreenEffect>
    ) {

    }
}
