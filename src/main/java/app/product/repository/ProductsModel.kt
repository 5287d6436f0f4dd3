/*
 * Holds product state for the app in one shared object: per-product detail state, paged product
 * lists, a queue of file uploads and a queue of quantity updates, with results sent to screens as
 * events on the default EventBus. Each list is a SearchPager wired to a loading function that runs
 * a repository query off the main thread and hands the page to the pager's observer. Edits call
 * the repository, then either store the returned product through cacheProduct, which also selects
 * it and posts ProductUpdatedEvent, or fetch the product again. Uploads and quantity updates run
 * one at a time, guarded by the fileRunning and pageRunning flags, and each completion takes the
 * next entry from a sorted concurrent map. The overridden refresh clears all of this state.
 */
package app.product.repository

import android.annotation.SuppressLint
import app.cache.KeyedCache
import app.category3.CategoryRepository
import app.filter.ProductFilter
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.multiaccount.StateListener
import app.product.copy.ProductCopied
import app.product.copy.ProductCopyError
import app.product.copy.ProductSyncError
import app.product.copy.VariationCopyError
import app.product.errors.SampleProductsDeleteError
import app.product.errors.SampleProductsDeleted
import app.product.details.ProductDetailsState
import app.product.events.ProductUpdatedEvent
import app.sync3.SyncStartedEvent
import products.ProductsSyncError
import products.ProductsSyncProgressEvent
import app.product.model.Product
import app.product.model.ProductEditedData
import app.product.model.ProductDetails
import app.product.model.ProductsFilterSettings
import app.product.model.ProductsPage
import app.product.repository.ProductUpdateFailureHandler
import app.product3.ProductRepository
import app.product3.ProductRepository.ProductResult
import app.contracts.Recorder
import app.store2.StoreSetupSyncPreferences
import app.sync5.ProductTypesSyncAction
import app.sync5.ProductsSyncMarker
import app.sync5.SyncService
import app.converters.AppUtils.subscribeAsync
import app.util2.ThrowableIgnorer
import appstorage.AppFlags
import app.search.SearchObserver
import app.search.SearchPager
import search.SyncAwareSearchParams
import com.ecwid.android.utils.NonFatalExceptionsManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import productimage.ProductImageChanged

object ProductsModel : Recorder, StateListener {

    /**
     * Throttle window, in seconds, for sync progress events in startSync.
     */
    private const val SYNC_DELAY = 3L

    init {
        // Runs once, when the object is first touched, so the listener callbacks overridden below
        // reach this object without any further setup.
        StateListener.StateRegistrar.register(this)
    }

    val logger: Logger = LoggerFactory.getLogger("ProductsModel")
    val repository: ProductRepository = ProductRepository()
    val appFlags = AppFlags()
    val storeSetupSyncPreferences = StoreSetupSyncPreferences()
    val categoryRepository = CategoryRepository()
    private val syncService = SyncService
    val syncRunning = AtomicBoolean()
    /**
     * Quantity deltas waiting to be sent, keyed by product id; the skip-list order makes
     * sendNextQuantityUpdate send the lowest id first.
     */
    val loadingCounters = ConcurrentSkipListMap<Long, AtomicInteger>()
    /**
     * Set while a quantity update is in flight, so that only one request runs at a time.
     */
    val pageRunning = AtomicBoolean()
    /**
     * Upload queue mapping each file to its product id. It is ordered by File path, not by
     * arrival, and a file queued twice keeps only the last product id.
     */
    private val pendingFiles = ConcurrentSkipListMap<File, Long>()
    /**
     * Files in the queue that are photos; removing a file from this set tells the caller which
     * upload call to use.
     */
    private val pendingPhotos = ConcurrentSkipListSet<File>()
    /**
     * Set while an upload is running; it is claimed with compareAndSet before anything is polled
     * from the queue.
     */
    val fileRunning = AtomicBoolean()
    /**
     * Product id of the upload most recently started; 0 after refresh.
     */
    private var loadingId: Long = 0
    var selectedId: Long? = null
    val productCache = ConcurrentHashMap<Long, ProductDetailsState>()
    val cachedIds = ConcurrentSkipListSet<Long>()
    /**
     * When true, the search loading function ignores the search text and loads filtered products
     * instead.
     */
    val syncFlag = AtomicBoolean()

    private val allProductsLoader = SearchPager<Product, String>(Product::class.java, ::allProductsLoadingFunction)

    private val allWithoutSamplesLoader = SearchPager<Product, String>(Product::class.java, ::allProductsWithoutSamplesLoadingFunction)

    private val inStockLoader = SearchPager<Product, String>(Product::class.java, ::inStockProductsLoadingFunction)

    private val lowStockLoader = SearchPager<Product, String>(Product::class.java, ::lowStockProductsLoadingFunction)

    private val searchLoader = SearchPager(Product::class.java, ::productsSearchListLoadingFunction)

    val sampleLoader = SearchPager<Product, String>(Product::class.java, ::sampleProductsListLoadingFunction)

    private val filteredLoader = SearchPager<Product, String>(Product::class.java, ::productsFilteredListLoadingFunction)

    val searchListLoader = SearchPager(Product::class.java, ::productsSearchListLoadingFunction)

    val cacheHandler = KeyedCache<Long?, SearchPager<Product, *>>()

    /**
     * Returns null when nothing is selected or when the selected id has no cached state.
     */
    val selectedProduct: Product?
        get() = selectedId?.let { productCache[it] }?.product

    private fun allProductsLoadingFunction(receiver: SearchObserver<Product>, query: String?, skip: Int, limit: Int) {
        subscribeAsync({ receiver.subscribe(it) }, work = repository.allProducts(skip, limit))
    }

    private fun allProductsWithoutSamplesLoadingFunction(receiver: SearchObserver<Product>, query: String?, skip: Int, limit: Int) {
        subscribeAsync({ receiver.subscribe(it) }, work = repository.allProductsWithoutSamples(skip, limit))
    }

    private fun inStockProductsLoadingFunction(receiver: SearchObserver<Product>, query: String?, skip: Int, limit: Int) {
        subscribeAsync({ receiver.subscribe(it) }, work = repository.inStockProducts(skip, limit))
    }

    private fun lowStockProductsLoadingFunction(receiver: SearchObserver<Product>, query: String?, skip: Int, limit: Int) {
        subscribeAsync({ receiver.subscribe(it) }, work = repository.lowStockProducts(skip, limit))
    }

    private fun sampleProductsListLoadingFunction(receiver: SearchObserver<Product>, query: String?, skip: Int, limit: Int) {
        subscribeAsync({ receiver.subscribe(it) }, work = repository.sampleProducts(skip, limit))
    }

    private fun productsFilteredListLoadingFunction(receiver: SearchObserver<Product>, query: String?, skip: Int, limit: Int) {
        // The filter is built on the io scheduler, and only then is the page query started from
        // the main thread.
        val onFilterLoaded: (ProductsFilterSettings) -> Unit = { filter ->
            subscribeAsync({ receiver.subscribe(it) }, work = repository.filteredProducts(filter, skip, limit))
        }
        Single.fromCallable { FilterMapper.toFilter() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onFilterLoaded)
    }

    internal fun productsSearchListLoadingFunction(receiver: SearchObserver<Product>, searchParams: SyncAwareSearchParams?, skip: Int, limit: Int) {
        // takeIf yields null while syncFlag is false, so the filter is only built when that flag
        // is set.
        val filter = FilterMapper
                .takeIf { syncFlag.get() }
                ?.toFilter()
        if (filter == null) {
            val onLoaded: (ProductsPage) -> Unit = { receiver.subscribe(it) }
            // A null searchParams means an empty query and no syncing, so it takes the plain
            // searchProducts path.
            val query = searchParams?.searchText ?: ""
            // While a sync runs, results come from searchSyncedProducts, and any error is
            // swallowed by ThrowableIgnorer, so the receiver gets no page for that request.
            if (searchParams?.isSyncing ?: false) Single
                    .fromCallable(repository.searchSyncedProducts(query, skip, limit))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onLoaded, ThrowableIgnorer)
            else subscribeAsync(onLoaded, work = repository.searchProducts(query, skip, limit))
        } else {
            subscribeAsync({ receiver.subscribe(it) }, work = repository.filteredProducts(filter, skip, limit))
        }
    }

    /**
     * Does not store the empty state, unlike getOrCreateProduct, so no event is posted.
     */
    fun getProductOrEmpty(productId: Long): ProductDetailsState =
            productCache[productId] ?: ProductDetailsState(productId)

    fun getLoaderFor(productFilter: ProductFilter): SearchPager<Product, *> = when (productFilter) {
        // ALL maps to the loader that leaves out sample products.
        ProductFilter.ALL -> allWithoutSamplesLoader
        ProductFilter.IN_STOCK -> inStockLoader
        ProductFilter.LOW_STOCK -> lowStockLoader
        // searchLoader and searchListLoader share a loading function but are separate pagers, each
        // keeping its own pages.
        ProductFilter.SEARCH -> searchLoader
        ProductFilter.FILTER -> filteredLoader
    }

    fun getOrCreateProduct(productId: Long): ProductDetailsState {
        var productState = productCache[productId]
        if (productState == null) {
            productState = ProductDetailsState(productId)
            productCache[productId] = productState
            // The event is posted only when a new state is created, not when the state already
            // exists.
            post(ProductUpdatedEvent(productId))
        }
        return productState
    }

    fun reorderProducts(productId: Long, position: Long?, isBefore: Boolean, products: List<Long>) {
        // Elvis binds tighter than the comparison, so this reads as (position ?: 0) > 0. Worked
        // values: position 5 gives after = 5; position null or 0 gives null.
        val after = if (position ?: 0L > 0L) position else null
        // With isBefore true, position 5 sends 5 and a missing or non-positive position sends 1;
        // with isBefore false it always sends -1.
        val movingProductId = if (isBefore) after ?: 1L else -1L
        Single.fromCallable(repository.reorderProducts(productId, movingProductId, products))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fetchProduct(productId) }, { NonFatalExceptionsManager.reportNonFatal(it) })
    }

    fun syncProductUpdate(
            productId: Long,
            data: ProductEditedData,
            failureHandler: (Throwable) -> Unit = ProductUpdateFailureHandler(productId, data, null)
    ) {
        // Data with no content is dropped without calling the repository or the failure handler.
        if (data.hasContent()) {
            repository.updateProduct(productId, data, { product ->
                cacheProduct(product)
            }, { error ->
                failureHandler(error)
            })
        }
    }

    /** [syncProductUpdate] called (as the shrinker's static form was) with the model as first argument. */
    fun syncProductUpdate(model: ProductsModel, productId: Long, data: ProductEditedData) =
        model.syncProductUpdate(productId, data)

    suspend fun updateProduct(
            productId: Long,
            data: ProductEditedData,
            failureHandler: (Throwable) -> Unit = ProductUpdateFailureHandler(productId, data, null)
    ): Result<Product> = suspendCancellableCoroutine { continuation ->
        if (!data.hasContent()) {
            // Empty data fails at once, without calling failureHandler.
            continuation.resume(Result.failure(IllegalArgumentException("Data for product updating must not be empty.")))
        } else {
            // Unlike syncProductUpdate, a success here resumes with the product but does not put
            // it in productCache.
            repository.updateProduct(productId, data, { product ->
                continuation.resume(Result.success(product))
            }, { error ->
                failureHandler(error)
                // The failure handler runs first, and only then does the caller's coroutine resume
                // with the error.
                continuation.resume(Result.failure(error))
            })
        }
    }

    suspend fun fetchProductSuspend(productId: Long): Product? = suspendCancellableCoroutine { continuation ->
        repository.fetchProduct(productId) { response ->
            post(response)
            // Resumes with null when the response carries no product; the result is posted but not
            // cached.
            continuation.resume(response.product)
        }
    }

    fun fetchProduct(productId: Long) {
        repository.fetchProduct(productId) { response ->
            // the screens that asked for the product take it from this event
            post(response)
            // A response without a product is still posted but leaves the cache unchanged.
            response.product?.let { cacheProduct(it) }
        }
    }

    fun putPendingFile(productId: Long, file: File, isPhoto: Boolean) {
        pendingFiles.put(file, productId)
        // Removing the file when isPhoto is false makes a re-queued file keep only its latest
        // kind.
        if (isPhoto) pendingPhotos.add(file) else pendingPhotos.remove(file)
        // Starts an upload at once if none is running; otherwise the file waits for
        // finishFileLoad.
        loadNextPending(isPhoto)
    }

    fun loadFromFile(productId: Long, file: File, isPhoto: Boolean) {
        if (!isPhoto) {
            // A non-photo goes through uploadImage and a photo through uploadPhoto, each with its
            // own result and failure handlers.
            subscribeAsync(ListResultHandler(productId, false), LoadFailureHandler(productId),
                    repository.uploadImage(productId, file, ItemIdEventPoster(productId, this)))
        } else if (isPhoto) {
            subscribeAsync(ListResultReceiver(productId, true), SearchFailureHandler(productId),
                    repository.uploadPhoto(productId, file, ItemIdEventPoster(productId, this)))
        }
    }

    fun finishFileLoad(productId: Long, response: ProductDetails, isPhoto: Boolean) {
        post(ProductImageChanged(productId, response, isPhoto))
        fileRunning.set(false)
        // Looks at the greatest-path entry to decide whether it belongs to a product other than
        // the one just loaded.
        val lastEntry = pendingFiles.lastEntry()
        // Example: with a.jpg→7 and b.jpg→9 queued and loadingId 7, b.jpg is taken next and
        // loadingId becomes 9. With loadingId 9, this block is skipped and loadNextPending takes
        // a.jpg.
        if (lastEntry == null || lastEntry.value != loadingId) {
            if (fileRunning.compareAndSet(false, true)) {
                val pendingEntry = pendingFiles.pollLastEntry()
                if (pendingEntry != null) {
                    loadingId = pendingEntry.value
                    // remove returns true only if the file was queued as a photo, which picks the
                    // upload kind.
                    loadFromFile(pendingEntry.value, pendingEntry.key, pendingPhotos.remove(pendingEntry.key))
                } else fileRunning.set(false)
            }
        }
        // Does nothing if the block above already claimed fileRunning; otherwise it starts the
        // lowest-path file.
        loadNextPending(false)
    }

    /**
     * The isPhoto argument is not used here; the kind of each upload comes from pendingPhotos.
     */
    fun loadNextPending(isPhoto: Boolean) {
        if (fileRunning.compareAndSet(false, true)) {
            // An empty queue releases the flag again, so the next putPendingFile can start an
            // upload.
            val pendingEntry = pendingFiles.pollFirstEntry()
            if (pendingEntry != null) {
                loadingId = pendingEntry.value
                loadFromFile(pendingEntry.value, pendingEntry.key, pendingPhotos.remove(pendingEntry.key))
            } else fileRunning.set(false)
        }
    }

    fun postResultEvent(productId: Long, result: ProductResult) {
        // Any result other than Success starts a sync, in addition to posting its event.
        if (result !is ProductResult.Success) startSync()
        post(when (result) {
            is ProductResult.Success -> ProductCopied(productId, result.product)
            is ProductResult.SyncError -> ProductSyncError(productId, result.product)
            is ProductResult.Error -> ProductCopyError(productId, result.error)
            is ProductResult.VariationError -> VariationCopyError(productId, result.product)
        })
    }

    /**
     * Creates a zero counter for a new product id, applies the action, and drops the entry when
     * the action returns 0. Example: an increment from 0 returns 1 and keeps the entry; a later
     * decrement back to 0 removes it.
     */
    fun withLoadingCounter(productId: Long, action: (AtomicInteger) -> Int) {
        var counter = loadingCounters[productId]
        if (counter == null) {
            counter = AtomicInteger()
            loadingCounters[productId] = counter
        }
        val sum = action(counter)
        // The removal is keyed on the returned value, not on the counter's own value.
        if (sum == 0) loadingCounters.remove(productId)
    }

    fun prefetchSamples() {
        // Deletes the sample products on the server, then posts SampleProductsDeleted or
        // SampleProductsDeleteError.
        Single.fromCallable(repository.deleteSampleProducts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ post(SampleProductsDeleted()) }, { post(SampleProductsDeleteError()) })
    }

    fun copyProduct(productId: Long) {
        subscribeAsync(ProductsLoadedHandler(productId), ErrorCreationHandler(productId),
                repository.copyProduct(productId, CancelAction(productId)))
    }

    /** Deletes the product on the server and from the cache; answers ProductDeletedEvent or ProductDeleteError. */
    fun deleteProduct(productId: Long) {
        subscribeAsync(RemoveItemAction(productId), RemoveFailureHandler(productId), repository.deleteProduct(productId))
    }

    fun moveProduct(productId: Long, position: Long) {
        // Hands productId and position to deleteProductFile and caches the product it returns.
        subscribeAsync({ cacheProduct(it) }, work = repository.deleteProductFile(productId, position))
    }

    fun post(event: Any) {
        // post, postEvent and postSticky all use the default EventBus instance, so register must
        // use that same instance to receive events.
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }

    fun register(receiver: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().register(receiver)
    }

    /** The one instance, for callers that reach it by name. */
    @JvmField
    val instance: ProductsModel = this

    /**
     * Returns the same object as instance.
     */
    @JvmStatic
    fun getInstance(): ProductsModel = this

    /** Posts an event on the same bus as [post]. */
    fun postEvent(event: Any) = post(event)

    /** Posts a sticky event on the same bus as [post]. */
    fun postSticky(event: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event)
    }

    override fun prefetchProduct(productId: Long) {
        // The empty callback means this fetch neither caches the product nor posts the response.
        repository.fetchProduct(productId) { }
    }

    override fun sendNextQuantityUpdate() {
        // Only one update is sent at a time; a call made while one is in flight does nothing.
        if (pageRunning.compareAndSet(false, true)) {
            // The entry is removed before sending, so a later withLoadingCounter call for the same
            // id starts a new counter from zero.
            val entry = loadingCounters.pollFirstEntry()
            if (entry != null) {
                val counter = entry.value
                val productId = entry.key
                // Sends the counter's value as read at this moment; changes made to this counter
                // after it was polled are not sent.
                val count = counter.get()
                Single.fromCallable(repository.updateQuantity(productId, count))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            pageRunning.set(false)
                            // On success the next entry is sent, so repeated calls drain the map
                            // in ascending id order.
                            sendNextQuantityUpdate()
                        }, {
                            pageRunning.set(false)
                            // On failure the polled delta is not put back, and the remaining
                            // entries wait for the next call.
                            NonFatalExceptionsManager.reportNonFatal(it)
                        })
            } else {
                pageRunning.set(false)
            }
        }
    }

    override fun refresh() {
        // Every pager is reset, including allProductsLoader, which getLoaderFor never returns.
        allProductsLoader.refresh()
        inStockLoader.refresh()
        lowStockLoader.refresh()
        searchLoader.refresh()
        sampleLoader.refresh()
        allWithoutSamplesLoader.refresh()
        filteredLoader.refresh()
        searchListLoader.refresh()
        productCache.clear()
        cachedIds.clear()
        loadingCounters.clear()
        pageRunning.set(false)
        pendingFiles.clear()
        pendingPhotos.clear()
        fileRunning.set(false)
        loadingId = 0
        // syncRunning and selectedId are left as they are, so a sync in progress still clears its
        // own flag when it ends.
        syncFlag.set(false)
    }

    override fun update(productId: Long, newName: String) {
        // After the rename succeeds, the product is fetched again so that its cached state and
        // listeners see the new name.
        Single.fromCallable(repository.updateProductName(productId, newName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fetchProduct(productId) }, { NonFatalExceptionsManager.reportNonFatal(it) })
    }

    fun cacheProduct(product: Product) {
        // Replaces any cached state with the product alone (no uploads).
        productCache[product.productId] = ProductDetailsState(product.productId, product)
        val productId = product.productId
        // Every caller of this method also changes the selection, so selectedProduct then returns
        // this product.
        selectedId = productId
        post(ProductUpdatedEvent(productId))
    }

    @SuppressLint("CheckResult")
    fun startSync() {
        // Only one sync can run at a time; while the flag is set, later calls return without
        // posting SyncStartedEvent.
        if (syncRunning.compareAndSet(false, true)) {
            post(SyncStartedEvent())
            // ProductsSyncMarker sees every emission, but throttleFirst then passes at most one
            // per 3-second window, so progress events are limited to about one every three
            // seconds. When the sync ends, whether it completes or fails, doOnTerminate clears
            // syncRunning; errors are reported as non-fatal and posted as ProductsSyncError, and
            // completion runs PostEventAction.
            syncService
                    .sync(SyncService.productsSync, ProductTypesSyncAction(syncService))
                    .doOnNext(ProductsSyncMarker)
                    .throttleFirst(SYNC_DELAY, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(NonFatalExceptionsManager::reportNonFatal)
                    .doOnTerminate { syncRunning.set(false) }
                    .subscribe({ post(ProductsSyncProgressEvent()) }, { post(ProductsSyncError(it)) }, PostEventAction())
        }
    }
}
