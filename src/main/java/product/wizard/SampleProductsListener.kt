package product.wizard

/**
 * Callback interface to trigger sample (demo) product removal.
 */
interface SampleProductsListener {
    /**
     * DummyProductsPresenter logs the event, prefetches samples and hides loading.
     */
    fun removeDemoProducts()
}
