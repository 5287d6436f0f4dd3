/*
 * Keeps the store setup flags in step with a store setup record on the server. A local write
 * reaches onPropertyChanged, which sends a snapshot of all eleven flags in the background when the
 * reference's name is on the tracked list. syncFromServer blocks on a fetch, maps the site and
 * store groups onto the same flags and writes them while the shared syncInProgress flag is set, so
 * those writes are not sent back. syncCompleted records that a fetch finished, and refresh, the
 * StateListener callback, clears it.
 */
package app.store2

import androidx.annotation.WorkerThread
import app.multiaccount.StateListener
import app.util2.RetrofitCallUtils
import app.util2.ThrowableIgnorerB
import app.util2.UnitResultIgnorerB
import apiconfig.JsonConfigs
import appstorage.AppStorageClient
import appstorage.StoreSetupCall
import appstorage.StoreSetupPutCall
import com.ecwid.android.data.appstorage.api.network.objects.AvailableItem
import com.ecwid.android.data.appstorage.api.network.objects.Group
import com.ecwid.android.data.appstorage.api.network.objects.StoreSetupNetworkParams
import device.StoreSetupParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Обертка для преференсов сюрфейса настройки приложения,
 * через которую происходит попытка синхронизировать данные с сервером.
 */
class StoreSetupSyncPreferences : AppPreferences(), StateListener {
    /**
     * One client serves both the fetch and the put calls.
     */
    private val repository = AppStorageClient()

    /**
     * Set to true after every syncFromServer that gets a response, whether or not it parsed; left
     * unchanged when the call throws.
     */
    val syncCompleted = AtomicBoolean(false)

    /**
     * After this, syncCompleted reads false until another fetch completes.
     */
    override fun refresh() = syncCompleted.set(false)

    /**
     * Lazy, so the reference objects, which capture this, are built on the first onPropertyChanged
     * call and then reused; only their name strings are kept for matching.
     */
    private val trackedPropertyNames: List<String> by lazy {
        listOf(
            SiteEditedProperty(this),
            ProductCreatedProperty(this),
            ProductFromWizardCreatedProperty(this),
            SampleProductsDeletedProperty(this),
            ShippingSetProperty(this),
            PaymentSetProperty(this),
            OrderPlacedProperty(this),
            BusinessParametersFilledProperty(this),
            StoreSetupParametersFilledProperty(this),
            StoreCoverChangedProperty(this),
            StoreNameOrAddressChangedProperty(this)
        ).map { it.name }
    }

    init {
        // Each instance registers itself during construction; nothing here unregisters it.
        StateListener.StateRegistrar.register(this)
    }

    /**
     * Matching uses only the reference's name string, so any reference carrying a tracked name
     * triggers a save, whatever its class.
     */
    override fun onPropertyChanged(impl: MutablePropertyReference0Impl) {
        // Отправляем состояние на сервер при изменении отслеживаемого свойства
        if (trackedPropertyNames.contains(impl.name)) {
            saveStateInBackground()
        }
    }

    /**
     * Делаем синхронную "попытку" синхронизации.
     */
    @WorkerThread
    @Throws(IOException::class)
    fun syncFromServer(): Boolean {
        // Blocks the calling thread; an IOException propagates out before any local write or any
        // change to syncCompleted.
        val response = RetrofitCallUtils.executeCall(StoreSetupCall(repository))
        // A null parse result skips all local writes and makes the method return false.
        val storeSetupParams = JsonConfigs.nullSerializingGson.fromJson(
            response.value,
            StoreSetupNetworkParams::class.java
        )?.let {
            // Groups are looked up by the names site and store; a missing group or item reads as
            // false, and so does any null top-level field.
            val siteGroup = it.getGroup("site")
            val storeGroup = it.getGroup("store")

            // Example: a site group that is hidden with starterSite complete, and no store group,
            // gives isSiteEdited and siteGroupHidden true and every store field false.
            StoreSetupParams(
                siteNameOrAddressChanged = it.siteNameOrAddressChanged ?: false,
                coverChanged = it.coverChanged ?: false,
                productAdded = it.productAdded ?: false,
                isSiteEdited = siteGroup?.isComplete("starterSite") ?: false,
                isProductCreated = siteGroup?.isComplete("addProduct") ?: false,
                isSampleDeleted = siteGroup?.isComplete("sampleDeleted") ?: false,
                isShippingSet = storeGroup?.isComplete("shipping") ?: false,
                isPaymentSet = storeGroup?.isComplete("payment") ?: false,
                isOrderPlaced = storeGroup?.isComplete("placeOrder") ?: false,
                siteGroupHidden = siteGroup?.hidden ?: false,
                storeGroupHidden = storeGroup?.hidden ?: false
            )
        }
        // The group hidden flags land in isBusinessParametersFilled and
        // isStoreSetupParametersFilled; saveStateInBackground maps them back the same way, so both
        // methods must change together.
        if (storeSetupParams != null) {
            // Применяем полученное состояние локально, не отправляя его обратно на сервер
            val applyParams: (StoreSetupSyncPreferences) -> Unit = { preferences ->
                preferences.isStoreNameOrAddressChanged = storeSetupParams.siteNameOrAddressChanged
                preferences.isStoreCoverChanged = storeSetupParams.coverChanged
                preferences.isProductFromWizardCreated = storeSetupParams.productAdded
                preferences.isSiteEdited = storeSetupParams.isSiteEdited
                preferences.isProductCreated = storeSetupParams.isProductCreated
                preferences.isSampleProductsDeleted = storeSetupParams.isSampleDeleted
                preferences.isShippingSet = storeSetupParams.isShippingSet
                preferences.isPaymentSet = storeSetupParams.isPaymentSet
                preferences.isOrderPlaced = storeSetupParams.isOrderPlaced
                preferences.isBusinessParametersFilled = storeSetupParams.siteGroupHidden
                preferences.isStoreSetupParametersFilled = storeSetupParams.storeGroupHidden
            }
            // syncInProgress is shared by all instances, so while it is set any instance's save
            // returns without sending, including one started on another thread.
            syncInProgress.set(true)
            try {
                applyParams(this)
            } finally {
                // finally clears the flag even if a setter throws; otherwise every later save
                // would be skipped.
                syncInProgress.set(false)
            }
        }
        syncCompleted.set(true)
        return storeSetupParams != null
    }

    /**
     * Runs on the thread that changed a property, and returns at once while a fetched state is
     * being applied.
     */
    fun saveStateInBackground() {
        if (syncInProgress.get()) return
        // The snapshot is taken here, before the Single runs, so the request carries the state at
        // the time of this change even if more writes follow.
        val storeSetupParams = StoreSetupParams(
            siteNameOrAddressChanged = isStoreNameOrAddressChanged,
            coverChanged = isStoreCoverChanged,
            productAdded = isProductFromWizardCreated,
            isSiteEdited = isSiteEdited,
            isProductCreated = isProductCreated,
            isSampleDeleted = isSampleProductsDeleted,
            isShippingSet = isShippingSet,
            isPaymentSet = isPaymentSet,
            isOrderPlaced = isOrderPlaced,
            siteGroupHidden = isBusinessParametersFilled,
            storeGroupHidden = isStoreSetupParametersFilled
        )
        Single.fromCallable {
            // Item and group names must match the ones syncFromServer reads, or a value would be
            // lost on a round trip.
            val site = listOf(
                AvailableItem("starterSite", storeSetupParams.isSiteEdited),
                AvailableItem("addProduct", storeSetupParams.isProductCreated),
                AvailableItem("sampleDeleted", storeSetupParams.isSampleDeleted)
            )
            val store = listOf(
                AvailableItem("shipping", storeSetupParams.isShippingSet),
                AvailableItem("payment", storeSetupParams.isPaymentSet),
                AvailableItem("placeOrder", storeSetupParams.isOrderPlaced)
            )
            val groups = listOf(
                Group("site", storeSetupParams.siteGroupHidden, site),
                Group("store", storeSetupParams.storeGroupHidden, store)
            )

            val params = StoreSetupNetworkParams(
                storeSetupParams.siteNameOrAddressChanged,
                storeSetupParams.coverChanged,
                storeSetupParams.productAdded,
                groups
            )
            // Runs on the io scheduler. Each call starts its own request and nothing here orders
            // them, so after several quick changes the requests may arrive in any order. Success
            // and error go to UnitResultIgnorerB and ThrowableIgnorerB, and the subscription is
            // not kept.
            RetrofitCallUtils.executeCall(
                StoreSetupPutCall(
                    repository,
                    params
                )
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ UnitResultIgnorerB(Unit) }, { ThrowableIgnorerB(it) })
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field, and its one value is shared across the
         * process rather than held per instance.
         */
        @JvmField
        val syncInProgress = AtomicBoolean()
    }
}
