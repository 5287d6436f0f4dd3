package app.product.launch

import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import app.analytics4.Analytics.UserPropertyWriter
import app.analytics4.Analytics.UserPropertyWriter.ConnectionState
import app.analytics4.AnalyticsProperty as EventName
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettings.SitePlatform
import app.content.LaunchState
import app.content.SiteSettingsModel
import app.content.SiteSettingsPrefs
import app.content.StoreConfig
import app.cover.CoverImageLoader
import common.JobFactory
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util3.AppHelpers
import app.sitebuilder.res.SiteSettingsFeature

class LaunchStateController : AsyncEffectHandler<SiteAction, GardaLin>() {

    private val settings = SiteSettingsFeature.instance.siteSettings()
    private var pendingSubscription: Disposable? = null
    internal val launchState = SiteSettingsModel()
    private val launchStore = SiteSettingsPrefs()
    private val launchCache = CoverImageLoader()

    /**
     * On the main dispatcher, so collectors and the effects they send run on the main thread.
     */
    private val scope: CoroutineScope =
        AppHelpers.createScopeWithJob(JobFactory.newJob() + Dispatchers.Main)

    override fun runEffect(action: SiteAction?, state: GardaLin, dispatcher: MviStore.CompositeDispatcher) {
        when (action) {
            is SiteCardAction -> {
                if (action == SiteCardAction.Show) {
                    when (val descriptor = state.descriptor) {
                        is SiteDescriptor.Launched -> {
                            // A closed store goes to Idle instead of being opened.
                            if (descriptor.closed) {
                                dispatcher.onAction(AppContainer.Idle)
                            } else {
                                val url = state.storeUrl
                                // Without a store URL, Show dispatches nothing.
                                if (url != null) {
                                    // The flag is true only for LAUNCHED_INSTANT.
                                    dispatcher.onAction(AppContainer.Open(url, descriptor.launchState == LaunchState.LAUNCHED_INSTANT))
                                }
                            }
                        }
                        is SiteDescriptor.NotLaunched -> {
                            // Off the default domain, Show dispatches nothing for this descriptor.
                            if (descriptor.onDefaultDomain) {
                                dispatcher.onAction(AppContainer.Platform(descriptor.platform))
                            }
                        }
                        is SiteDescriptor.Loading -> {
                            if (descriptor.onDefaultDomain) {
                                dispatcher.onAction(AppContainer.Loading)
                            }
                        }
                        else -> {}
                    }
                } else if (action == SiteCardAction.Hide) {
                    // Cleared so the next launched state in emitResult starts a new cover load.
                    pendingSubscription?.dispose()
                    pendingSubscription = null
                }
            }
            is LaunchAction.ProfileLoaded -> {
                val profile = action.profile
                // A known state is emitted at once; the collector below skips that same value and
                // reports only later changes.
                val currentState = launchState.resolveTypeFromProfile()
                if (currentState != null) {
                    emitLaunchState(profile, currentState, dispatcher)
                    emitResult(profile, currentState, action, state, dispatcher)
                }
                // Each ProfileLoaded starts a collector on the controller's scope.
                scope.launch {
                    LaunchStateCollector(this@LaunchStateController, currentState, profile, dispatcher, action, state)
                        .run()
                }
            }
            else -> {}
        }
    }

    override fun onEffectError(error: Throwable, action: SiteAction?, state: GardaLin, sink: ActionMessageSink<SiteAction, Any?>) {
        // Effect errors are only printed and no action is dispatched.
        error.printStackTrace()
    }

    internal fun emitResult(account: AccountSettings, state: LaunchState?, action: SiteAction, preview: GardaLin, sink: ActionMessageSink<SiteAction, Any?>) {
        // The admin URL is posted on every call, whatever the launch state.
        val adminUrl = account.getAdminStoreUrl(true)
        sink.onAction(LaunchMessage.StoreUrl(adminUrl))

        // state must be non-null here; a null state throws.
        val coverInfo = CoverImageLoader.CoverInfo(account, state!!)
        if (state.isLaunched) {
            // At most one cover load runs at a time; a new one starts only if none was started or
            // the last was disposed.
            if (pendingSubscription == null || pendingSubscription!!.isDisposed) {
                // The second argument is true while the preview has no account settings yet.
                this.pendingSubscription = launchCache.loadCover2(coverInfo, preview.accountSettings == null, LaunchStateCallback(this, preview, sink))
            }
        } else {
            // For a site that is not launched, the icon is read directly instead of being loaded
            // asynchronously.
            val coverIcon = launchCache.getCoverIcon2(coverInfo)
            if (CoverImageLoader.ChangeDetector.shouldUpdate(preview.accountSettings, coverIcon)) {
                sink.onAction(LaunchMessage.CoverIcon(coverIcon))
            }
        }

        val localLaunchState = state
        // True only for an instant launch with a non-blank custom domain. LAUNCHED_CUSTOM with a
        // domain still gives false.
        val customDomain = localLaunchState == LaunchState.LAUNCHED_INSTANT &&
                !account.customDomain.isNullOrBlank()
        // Reports the site status only when the stored launch state or custom domain flag has changed.
        launchComputation(action, preview, sink) {
            val lastType = launchStore.lastStoreType.get()
            // The cast throws if the stored value is not a Boolean.
            val lastCustomDomain = launchStore.lastHasCustomDomain.get() as Boolean
            if (lastType != localLaunchState || lastCustomDomain != customDomain) {
                val platform = account.getRaldaLixType()
                val status = when (localLaunchState) {
                    LaunchState.LAUNCHED_CUSTOM -> when (platform) {
                        // Missing and unknown platforms both report as LAUNCHED_CUSTOM_UNKNOWN.
                        SitePlatform.NULL_OR_EMPTY -> ConnectionState.LAUNCHED_CUSTOM_UNKNOWN
                        SitePlatform.UNKNOWN -> ConnectionState.LAUNCHED_CUSTOM_UNKNOWN
                        else -> ConnectionState.LAUNCHED_CUSTOM_KNOWN
                    }
                    LaunchState.LAUNCHED_INSTANT -> ConnectionState.LAUNCHED_INSTANT
                    LaunchState.NOT_LAUNCHED_UNKNOWN -> ConnectionState.NOT_LAUNCHED_UNKNOWN
                    LaunchState.NOT_LAUNCHED_KNOWN -> ConnectionState.NOT_LAUNCHED_KNOWN
                }
                UserPropertyWriter.setStringProperty(EventName.SITE_STATUS, status.label)
                // Stored after the property is written, so the next comparison is against what was
                // last reported.
                launchStore.lastStoreType.set(localLaunchState)
                launchStore.lastHasCustomDomain.set(customDomain)
            }
        }
    }

    internal fun emitLaunchState(account: AccountSettings, state: LaunchState?, sink: ActionMessageSink<SiteAction, Any?>) {
        // Read on every call, so it follows the current site settings.
        val onDefaultDomain = settings.isOnDefaultDomain
        val descriptor = if (state == null) {
            // With no known state, the card shows the empty descriptor.
            SiteDescriptor.Empty
        } else {
            when (state) {
                LaunchState.LAUNCHED_INSTANT -> {
                    val settings = account.settings
                    SiteDescriptor.Launched(settings.storeName, account.storeUrl, settings.closed, state)
                }
                LaunchState.LAUNCHED_CUSTOM -> {
                    val settings = account.settings
                    SiteDescriptor.Launched(settings.storeName, account.storeUrl, settings.closed, state)
                }
                LaunchState.NOT_LAUNCHED_UNKNOWN -> {
                    // An unknown not-launched state is shown as Loading.
                    SiteDescriptor.Loading(onDefaultDomain)
                }
                LaunchState.NOT_LAUNCHED_KNOWN -> {
                    SiteDescriptor.NotLaunched(StoreConfig.resolveStatus(account), onDefaultDomain)
                }
            }
        }
        sink.onAction(LaunchMessage.Descriptor(descriptor))
    }
}
