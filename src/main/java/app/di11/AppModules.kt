/*
 * Declares a Koin module of app-wide singletons, each built lazily on first request and then
 * shared; two are also registered under an interface type.
 */
package app.di11

import app.analytics3.ProductImageAnalytics
import app.analytics3.StockAnalytics
import app.analytics4.Analytics
import app.contracts.RecordListener
import app.contracts.Recorder
import app.product.repository.ProductsModel
import app.variation.update.VariationRepository
import org.koin.dsl.bind
import org.koin.dsl.module
import repository.VariationService

object AppModules {

    val appModule = module {
        single { ProductsModel } bind Recorder::class
        // Requests for RecordListener resolve to this same VariationService instance, built once
        // around a new VariationRepository.
        single { VariationService(VariationRepository()) } bind RecordListener::class
        // Analytics is a single object Koin does not hold.
        single { StockAnalytics(Analytics) }
        single { ProductImageAnalytics(Analytics) }
    }
}
