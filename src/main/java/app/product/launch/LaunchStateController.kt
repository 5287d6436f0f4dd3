/*
 * Effect handler that turns account settings into site card content and navigation actions. On
 * ProfileLoaded it resolves the current launch state and posts a content descriptor
 * (emitLaunchState). It then posts the store URL, a cover image and possibly an analytics status
 * (emitResult), and starts a coroutine that repeats both steps for later launch state changes. On
 * Show it maps the content already in state to a navigation action, and on Detached it disposes
 * any cover load in flight. The pending cover subscription and the collector job persist across
 * actions. The subscription is reused while it is active, and the job is cancelled before each
 * replacement.
 */
package app.product.launch

import launch.SiteCardState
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
import kotlinx.coroutines.SupervisorJob
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launch.SiteCardContent
import app.util3.AppHelpers
import app.sitebuilder.res.SiteSettingsFeature

class LaunchStateController : AsyncEffectHandler<SiteAction, SiteCardState, Any>() {

    /**
     * A getter, so each read fetches the feature's current account settings instead of a cached
     * copy.
     */
    private val settings get() = SiteSettingsFeature.instance.getAccountSettings()
    /**
     * Cover load started by emitResult. While it is live, no second load starts, and Detached
     * disposes it.
     */
    private var pendingSubscription: Disposable? = null
    /**
     * Coroutine collecting launch state changes; cancelled and replaced on each ProfileLoaded.
     */
    private var collectorJob: Job? = null
    /**
     * Source of the current launch state and its flow; internal so LaunchStateCollector can read
     * the flow.
     */
    internal val launchState = SiteSettingsModel()
    /**
     * Remembers the last reported launch state and custom-domain flag, so the analytics status is
     * written only when they change.
     */
    private val launchStore = SiteSettingsPrefs()
    private val coverImageLoader = CoverImageLoader()

    private val scope: CoroutineScope =
        AppHelpers.createScopeWithJob(SupervisorJob() + Dispatchers.Main)

    /**
     * Only SiteCardAction and LaunchAction.ProfileLoaded are handled; every other action is
     * ignored.
     */
    override fun runEffect(action: SiteAction, state: SiteCardState, dispatcher: MviStore.CompositeDispatcher<SiteAction, Any>) {
        when (action) {
            is SiteCardAction -> {
                // Show reads content posted earlier by emitLaunchState. Content that is not
                // Loaded, KnownPlatform or AnyPlatform (Empty, for one) dispatches nothing.
                if (action == SiteCardAction.Show) {
                    when (val descriptor = state.content) {
                        is SiteCardContent.Loaded -> {
                            // A closed store goes to Idle. An open one opens its URL, flagged as
                            // instant when the launch state is LAUNCHED_INSTANT, but only if state
                            // already holds a store URL.
                            if (descriptor.closed) {
                                dispatcher.onAction(AppContainer.Idle)
                            } else {
                                val url = state.storeUrl
                                if (url != null) {
                                    dispatcher.onAction(AppContainer.Open(url, descriptor.launchState == LaunchState.LAUNCHED_INSTANT))
                                }
                            }
                        }
                        is SiteCardContent.KnownPlatform -> {
                            // Platform and Loading actions fire only when the descriptor marks its
                            // action as visible.
                            if (descriptor.actionVisible) {
                                dispatcher.onAction(AppContainer.Platform(descriptor.platform))
                            }
                        }
                        is SiteCardContent.AnyPlatform -> {
                            if (descriptor.actionVisible) {
                                dispatcher.onAction(AppContainer.Loading)
                            }
                        }
                        else -> {}
                    }
                } else if (action == SiteCardAction.Detached) {
                    // Clearing the field lets the next launched emitResult start a fresh cover
                    // load.
                    pendingSubscription?.dispose()
                    pendingSubscription = null
                }
            }
            is LaunchAction.ProfileLoaded -> {
                val profile = action.profile
                // May be null. Then nothing is emitted synchronously, and the collector still
                // starts with null as the value to skip.
                val currentState = launchState.resolveTypeFromProfile()
                if (currentState != null) {
                    emitLaunchState(profile, currentState, dispatcher)
                    emitResult(profile, currentState, action, state, dispatcher)
                }
                // Each ProfileLoaded replaces the previous collector on the controller's scope.
                collectorJob?.cancel()
                collectorJob = scope.launch {
                    // Passing currentState makes the collector drop a first flow value equal to
                    // it. For example, if both are LAUNCHED_CUSTOM, the sink sees that state only
                    // once.
                    LaunchStateCollector(this@LaunchStateController, currentState, profile, dispatcher, action, state)
                        .run()
                }
            }
            else -> {}
        }
    }

    /**
     * Only prints the stack trace; nothing is posted to the sink.
     */
    override fun onEffectError(error: Throwable, action: SiteAction, state: SiteCardState, sink: ActionMessageSink<SiteAction, Any>) {
        error.printStackTrace()
    }

    /**
     * Posts the admin store URL first, even for a null state. For a non-null state it then posts a
     * cover update and, when changed, writes the analytics site status.
     */
    internal fun emitResult(account: AccountSettings, state: LaunchState?, action: SiteAction, preview: SiteCardState, sink: ActionMessageSink<SiteAction, Any>) {
        val adminUrl = account.getAdminStoreUrl(true)
        sink.onAction(LaunchMessage.StoreUrl(adminUrl))

        // A null state stops here, after the admin URL is posted.
        if (state == null) return
        // Launched sites load a cover asynchronously; sites that are not launched get an icon
        // synchronously.
        val coverInfo = CoverImageLoader.CoverInfo(account, state)
        if (state.isLaunched) {
            // Starts a load only when none is pending or the previous one was disposed, so
            // repeated launched emissions never overlap. The result arrives through
            // LaunchStateCallback.
            if (pendingSubscription == null || pendingSubscription!!.isDisposed) {
                // The second argument is true while the preview has no cover image yet.
                this.pendingSubscription = coverImageLoader.loadCover(coverInfo, preview.image == null, LaunchStateCallback(this, preview, sink))
            }
        } else {
            val coverIcon = coverImageLoader.getCoverIcon(coverInfo)
            // Posts the icon only when shouldUpdate approves replacing preview.image.
            if (CoverImageLoader.shouldUpdate(preview.image, coverIcon)) {
                sink.onAction(LaunchMessage.CoverIcon(coverIcon))
            }
        }

        val localLaunchState = state
        // True only for an instant site whose account has a non-blank custom domain;
        // LAUNCHED_CUSTOM always gives false.
        val customDomain = localLaunchState == LaunchState.LAUNCHED_INSTANT &&
                !account.customDomain.isNullOrBlank()
        // Reports the site status only when the stored launch state or custom domain flag has changed.
        launchComputation(action, preview, sink) {
            val lastType = launchStore.lastStoreType
            val lastCustomDomain = launchStore.lastHasCustomDomain as Boolean
            // Example: stored values LAUNCHED_INSTANT and false, with the current state
            // LAUNCHED_INSTANT and a custom domain, give true != false. So the status is rewritten
            // and both stored values are updated.
            if (lastType != localLaunchState || lastCustomDomain != customDomain) {
                val platform = account.raldaLixType
                // A custom launch splits on platform: NULL_OR_EMPTY and UNKNOWN count as unknown,
                // and any other platform counts as known.
                val status = when (localLaunchState) {
                    LaunchState.LAUNCHED_CUSTOM -> when (platform) {
                        SitePlatform.NULL_OR_EMPTY -> ConnectionState.ConnectedUnknownPlatform
                        SitePlatform.UNKNOWN -> ConnectionState.ConnectedUnknownPlatform
                        else -> ConnectionState.ConnectedKnownPlatform
                    }
                    LaunchState.LAUNCHED_INSTANT -> ConnectionState.InstantSite
                    LaunchState.NOT_LAUNCHED_UNKNOWN -> ConnectionState.NotConnectedUnknownPlatform
                    LaunchState.NOT_LAUNCHED_KNOWN -> ConnectionState.NotConnectedKnownPlatform
                }
                UserPropertyWriter().setStringProperty(EventName.SITE_STATUS, status.label)
                // The stored values change only after the property is written, so they record what
                // was last reported.
                launchStore.lastStoreType = localLaunchState
                launchStore.lastHasCustomDomain = customDomain
            }
        }
    }

    /**
     * Maps a launch state to site card content and posts it as a single Descriptor message; null
     * maps to Empty. Both launched states give Loaded with the store name, URL and closed flag.
     * The default-domain flag comes from the feature's account settings, not from the account
     * passed in.
     */
    internal fun emitLaunchState(account: AccountSettings, state: LaunchState?, sink: ActionMessageSink<SiteAction, Any>) {
        val onDefaultDomain = settings.isOnEcwidDomain
        val descriptor = if (state == null) {
            SiteCardContent.Empty
        } else {
            when (state) {
                LaunchState.LAUNCHED_INSTANT -> {
                    // This local settings shadows the class property and refers to the passed
                    // account's settings.
                    val settings = account.settings
                    SiteCardContent.Loaded(settings.storeName, account.storeUrl, settings.closed, state)
                }
                LaunchState.LAUNCHED_CUSTOM -> {
                    val settings = account.settings
                    SiteCardContent.Loaded(settings.storeName, account.storeUrl, settings.closed, state)
                }
                LaunchState.NOT_LAUNCHED_UNKNOWN -> {
                    SiteCardContent.AnyPlatform(onDefaultDomain)
                }
                LaunchState.NOT_LAUNCHED_KNOWN -> {
                    // StoreConfig.resolveStatus derives the known platform's status from the
                    // account.
                    SiteCardContent.KnownPlatform(StoreConfig.resolveStatus(account), onDefaultDomain)
                }
            }
        }
        sink.onAction(LaunchMessage.Descriptor(descriptor))
    }
}
