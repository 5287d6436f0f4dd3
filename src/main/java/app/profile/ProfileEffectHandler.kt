/*
 * Runs the profile screen's side effects for each message, using the state and store passed with
 * it. A ProfileLoadedEvent starts a main-thread coroutine that follows SiteSettingsModel's launch
 * state. On each emission it clears loading, sends StorefrontDetails and refreshes the cover
 * image. Refresh and Dismiss go through fetchProfile to profileRepository, while most other
 * StorefrontEvents map one-for-one to a ProfileEffect. Across calls it keeps the collector job,
 * the cover-load subscription and the loggedIn gate, which ToggleVisibility sets and fetchProfile
 * checks.
 */
package app.profile

import app.account.settings2.AccountSettings
import app.account.settings2.ProfileRepository
import app.account.settings2.ClosedFlagRequestLambda as ProfileRequest
import app.account.settings2.ProfileClosedSetter as ProfileSetter
import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import app.cover.CoverImageLoader
import app.sitebuilder.res.SiteSettingsFeature
import app.filter2.ItemFilters
import app.util3.AppHelpers
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import app.util3.AppHelpers as JobFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.ixvevio.LocaleConstants
import app.content.SiteSettingsModel

class ProfileEffectHandler : AsyncEffectHandler<ProfileMessage, WebsiteAndStorefrontState,
        ProfileLoadResult>() {
    /**
     * Subscription of the running cover load; it is disposed before each new loadCover and on
     * StorefrontEvent.Open, so at most one load stays subscribed.
     */
    private var updateSubscription: Disposable? = null
    /**
     * Job of the launch-state collector; it is cancelled before a new one starts, so only the
     * newest ProfileLoadedEvent is followed.
     */
    private var profileJob: Job? = null
    private val dataSource = SiteSettingsModel()
    /**
     * The context joins a new job with Dispatchers.Main, so the collector's store.onAction calls
     * run on the main thread.
     */
    private val scope = AppHelpers.createScopeWithJob(
        JobFactory.createJob() + Dispatchers.Main)
    private val profileRepository = ProfileRepository()
    /**
     * Gate for fetchProfile: it starts false and follows ToggleVisibility.enabled. It is atomic,
     * so a read sees the latest set from any thread.
     */
    private val loggedIn = AtomicBoolean(false)
    private val coverImageLoader = CoverImageLoader()

    override fun runEffect(message: ProfileMessage, state: WebsiteAndStorefrontState, store:
    MviStore.CompositeDispatcher<ProfileMessage, ProfileLoadResult>) {
        when (message) {
            is ProfileEvent.ProfileLoadEvent -> when (message) {
                is ProfileEvent.ProfileLoadEvent.ProfileLoadedEvent -> {
                    // Follows the launch state and updates the storefront details and cover image
                    profileJob?.cancel()
                    profileJob = scope.launch {
                        // Each ProfileLoadedEvent replaces the previous collector on the shared scope,
                        // and every launch-data emission re-sends the details and cover.
                        dataSource.launchState().collect {
                            // Every emission resets isLoading to false, including after
                            // fetchProfile set it to true.
                            store.onAction(StorefrontState.LoadingState(false))
                            // Profile fields come from the message captured at launch, not from
                            // the emission, so later emissions reuse the same AccountSettings
                            // until a new ProfileLoadedEvent replaces the job.
                            val storeUrl = message.profile.storeUrl
                            val settings = message.profile.settings
                            val storeName = settings.storeName
                            val storeClosed = settings.closed
                            val storeAdminUrl = message.profile.getAdminStoreUrl(true)
                            // NOT_SPECIFIED and NULL_OR_EMPTY both collapse to UNKNOWN before
                            // filtering. For example, NULL_OR_EMPTY becomes UNKNOWN, and any other
                            // platform passes through unchanged.
                            val sitePlatform =
                                when (val platform = message.profile.raldaLixType) {
                                AccountSettings.SitePlatform.NOT_SPECIFIED,
                                AccountSettings.SitePlatform.NULL_OR_EMPTY -> AccountSettings.SitePlatform.UNKNOWN
                                else -> platform
                            }
                            val learnMore = SiteSettingsFeature.instance.featureFlags()
                            // Articles are filtered by platform, then by the default locale's
                            // language. If no article matches the language, the platform-only list
                            // is used, so with a German locale and only English articles the
                            // English ones show. With the flag off the list is empty.
                            val articles = if (learnMore.isLearnMoreEnabled()) {
                                val language = ItemFilters.toLanguage(Locale.getDefault())
                                val kinds = ItemFilters.filterByKind(sitePlatform)
                                ItemFilters.filterByLanguage(kinds, language).let {
                                    if (it.isNotEmpty()) it
                                    else ItemFilters.filterByKind(sitePlatform) }
                            } else {
                                emptyList()
                            }
                            val isStoreLanguageVisible = learnMore.isStoreLanguageVisible()
                            // Sends the emission together with the profile fields; ProfileReducer
                            // copies them into the state in one step.
                            store.onAction(StorefrontState.StorefrontDetails(it, storeName, storeUrl,
                                storeClosed, storeAdminUrl, isStoreLanguageVisible, articles))

                            val coverInfo = CoverImageLoader.CoverInfo(message.profile, it)
                            // Launched sites load the cover asynchronously, and allowExpected is
                            // true only while the captured state has no cover yet.
                            // ProfileRefreshCallback later compares against that same captured
                            // state, not the current one.
                            if (it.isLaunched) {
                                val allowExpected = state.coverImage == null
                                updateSubscription?.dispose()
                                updateSubscription = coverImageLoader.loadCover(coverInfo, allowExpected,
                                        ProfileRefreshCallback(this@ProfileEffectHandler, state, store))
                            } else {
                                // Otherwise the icon is computed synchronously and dispatched only
                                // if shouldUpdate accepts it against the captured state's cover.
                                val image = coverImageLoader.getCoverIcon(coverInfo)
                                if (CoverImageLoader.shouldUpdate(state.coverImage, image)) {
                                    store.onAction(StorefrontState.CoverImageState(image))
                                }
                            }
                        }
                    }
                }
            }
            is StorefrontEvent -> when (message) {
                StorefrontEvent.Refresh -> {
                    // Refresh (open storefront) runs only while the store is closed and sends closed = false.
                    if (state.isClosed) {
                        fetchProfile(false, message, state, store)
                    }
                }
                StorefrontEvent.Dismiss -> {
                    // Dismiss (close storefront) runs only while the store is open and sends closed = true.
                    if (state.isClosed.not()) {
                        fetchProfile(true, message, state, store)
                    }
                }
                StorefrontEvent.Load -> {
                    // Clears the shared profileSync data, the same step ProfileSyncCallback takes
                    // after a successful update.
                    SiteSettingsFeature.instance.profileSync().clear()
                }
                StorefrontEvent.Open -> {
                    // Ends only the cover subscription; profileJob keeps collecting, so the next
                    // launched emission starts a new load.
                    updateSubscription?.dispose()
                }
                // These cases translate an event into a ProfileEffect one-for-one and change no
                // state; for example, Back sends SignOut and Close sends ContactSupport.
                StorefrontEvent.Cancel -> store.onAction(ProfileEffect.ShowHome)
                is StorefrontEvent.ToggleVisibility -> loggedIn.set(message.enabled)
                StorefrontEvent.Submit -> {
                    // Submit and Retry both open the admin URL, and both do nothing while
                    // storefrontAdminUrl is null.
                    state.storefrontAdminUrl?.let { store.onAction(ProfileEffect.OpenUrl(it)) }
                }
                StorefrontEvent.Back -> store.onAction(ProfileEffect.SignOut)
                StorefrontEvent.Close -> store.onAction(ProfileEffect.ContactSupport)
                StorefrontEvent.Confirm -> store.onAction(ProfileEffect.ReportIssue)
                StorefrontEvent.Skip -> store.onAction(ProfileEffect.CloseScreen)
                StorefrontEvent.Retry -> {
                    state.storefrontAdminUrl?.let { store.onAction(ProfileEffect.OpenUrl(it)) }
                }
                StorefrontEvent.Continue -> {
                    // text holds the store name and title holds the store URL, matching
                    // ShareText(storeName, shareUrl). Both must be non-null, or nothing is shared.
                    val text = state.storeName
                    val title = state.storeUrl
                    if (text != null && title != null) {
                        store.onAction(ProfileEffect.ShareText(text, title))
                    }
                }
                is StorefrontEvent.ViewArticle -> {
                    // Uses the link that findLinkForLocale picks from the article; if none is
                    // picked or its link is null, nothing is sent. ShowMessageCallback then opens
                    // the text as a URL.
                    LocaleConstants.findLinkForLocale(message.article.links)?.let {
                        it.link?.also { store.onAction(ProfileEffect.ShowMessage(it)) }
                    }
                }
            }
        }
    }

    /**
     * Mirrors ProfileErrorCallback: it logs the error, clears isLoading and posts an expiring
     * Error, so a failed effect does not leave the loading flag raised.
     */
    override fun onEffectError(
        error: Throwable,
        message: ProfileMessage,
        state: WebsiteAndStorefrontState,
        store: ActionMessageSink<ProfileMessage, ProfileLoadResult>
    ) {
        error.printStackTrace()
        store.onAction(StorefrontState.LoadingState(false))
        store.postWithExpiry(ProfileLoadResult.Error(error))
    }

    /**
     * forceRefresh is false for Refresh and true for Dismiss, and it goes to both the request
     * lambda and the setter.
     */
    private fun fetchProfile(
        forceRefresh: Boolean,
        message: ProfileMessage,
        state: WebsiteAndStorefrontState,
        store: MviStore.CompositeDispatcher<ProfileMessage, ProfileLoadResult>
    ) {
        // With the gate off it only posts LoadIdle and never raises the loading flag.
        if (loggedIn.get().not()) {
            store.postWithExpiry(ProfileLoadResult.LoadIdle)
            return
        }

        // ProfileErrorCallback lowers this on failure. ProfileSyncCallback does not, so after a
        // success the flag stays true until a launch-state emission sends LoadingState(false).
        store.onAction(StorefrontState.LoadingState(true))

        val success = ProfileSyncCallback(this)
        val error = ProfileErrorCallback(this, message, state, store)

        profileRepository.updateProfile(ProfileRequest(profileRepository, forceRefresh),
            ProfileSetter(forceRefresh), success, error)
    }
}
