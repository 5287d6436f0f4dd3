/*
 * Koin module for the receipt feature: printers and sharing view models are built anew per
 * request, while analytics and the order file uploader are shared singletons.
 */
package app.receipt

import org.koin.dsl.module
import org.koin.core.module.Module
import app.receipt.share.ReceiptSharingViewModel
import storage.OrderFileUploader

object ReceiptModule {

    val receiptModule: Module = module {
        factory<ReceiptPrinter>(definition = ReceiptPrinterFactory)

        single<ReceiptAnalytics>(definition = ReceiptAnalyticsFactory)

        single<OrderFileUploader>(definition = ReceiptRepositoryFactory)

        factory<ReceiptSharingViewModel>(definition = ReceiptViewModelFactory)
    }
}
