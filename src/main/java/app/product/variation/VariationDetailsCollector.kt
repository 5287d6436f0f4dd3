/*
 * Keeps a variation's out-of-stock visibility in sync with a state view model while a lifecycle is
 * alive. collect suspends inside repeatOnLifecycle, which starts VariationCollectLauncher. Its
 * launch collects the state flow and hands each value to a fresh VariationCollector, which saves
 * and tracks the value through the fragment's view model.
 */
package app.product.variation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.analytics3.StockAnalytics
import app.product.model.Product
import app.util2.BaseStateViewModel
import model.VariationEditedData
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

internal class VariationDetailsCollector(
        private val editCard: LifecycleOwner,
        private val stateFlow: BaseStateViewModel<Product.Visibility>,
        private val parentEditCard: ProductVariationDetailsFragment
) {
    suspend fun collect() {
        // repeatOnLifecycle starts the block once the owner reaches CREATED, cancels it when the
        // owner drops below CREATED, and returns only when the owner is destroyed, so collect must
        // be called from a coroutine.
        editCard.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            VariationCollectLauncher(stateFlow, parentEditCard).launch()
        }
    }

    internal class VariationCollectLauncher(
            private val stateViewModel: BaseStateViewModel<Product.Visibility>,
            private val parentEditCard: ProductVariationDetailsFragment
    ) {
        suspend fun launch() {
            // Each value is cast to Product.Visibility; a value of any other type throws
            // ClassCastException and ends collection.
            stateViewModel.observeState.collect { VariationCollector(parentEditCard).emit(it as Product.Visibility) }
        }

        internal class VariationCollector(
                private val parentEditCard: ProductVariationDetailsFragment
        ) : FlowCollector<Product.Visibility> {
            override suspend fun emit(showOutOfStock: Product.Visibility) {
                val viewModel = parentEditCard.viewModel
                val variation = viewModel.state.value.productVariation
                // Saves and tracks only when a variation is loaded and its stored behaviour
                // differs from the emitted one; for example, a repeat of the stored value does
                // nothing, so each distinct change produces one save.
                if (variation != null && variation.outOfStockVisibilityBehaviour != showOutOfStock) {
                    viewModel.saveVariation(VariationEditedData(outOfStockVisibilityBehaviour = showOutOfStock))
                    viewModel.bridge.trackWhenOutOfStockChosen(StockAnalytics.StockItemType.VARIATION, showOutOfStock)
                }
            }
        }
    }
}
