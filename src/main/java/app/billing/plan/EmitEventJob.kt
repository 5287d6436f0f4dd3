/*
 * Suspends until the given destination event is emitted on the view model's commands.
 */
package app.billing.plan

suspend fun emitEventJob(viewModel: SubscriptionViewModel, event: BillingDestination) {
    viewModel.commands.emit(event)
}
