/*
 * Turns name and web-address editing events into view messages, effects and background saves for
 * the site settings screen. ProfileState events either forward form edits as SiteMessages or, on
 * Refreshing, validate the name and address and hand the save to SaveSiteSettingsAction through
 * launchIo. ProfileAction events load the profile through SiteStateLoader or recompute the edit
 * availability. Three mutable fields are shared across calls: state holds the snapshot taken on
 * SiteMessage.Reset, which is the baseline for detecting changes; isSaving, set by Checked,
 * decides whether Refreshing saves or only posts Loading; isFinished links finishEditing to the
 * next ProfileLoaded. Errors raised by effects are mapped back to form errors or load results in
 * onEffectError.
 */
package app.profile2

import account.PermissionsAccount
import app.contracts.Session
import android.net.Uri
import com.ecwid.android.retrofit.RetrofitError
import app.sitebuilder.res.SiteSettingsFeature
import app.helplinks.GeneralHelpSource
import app.util3.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ixvevio.LocaleConstants
import app.product.model.ModelMappers
import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore
import profile.ProfileManager
import app.account.settings2.AccountSettings
import app.content.SiteSettingsModel
import app.content.StoreConfig
import java.net.IDN
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.Charsets
import kotlin.text.Regex

/**
 * @see [NameAndAddressViewState]. Efecte que gestiona el canvi del nom i de l'adreça del site.
 */
class WebsiteEditor :
    AsyncEffectHandler<SiteEvent, NameAndAddressViewState, LoadResult>() {

    /**
     * finishEditing calls pause or stop on this session, so its result depends on which path
     * finishEditing takes.
     */
    private val navigator: Session = SiteSettingsFeature.requireSession()
    /**
     * Supplies canEdit, isOwner and isRegisteredLongAgo, which decide availability and whether
     * help articles are shown; internal visibility lets the helper classes that receive this
     * editor reach it.
     */
    internal val permissions: PermissionsAccount = SiteSettingsFeature.instance.createLogger()
    internal val profileUpdater: ProfileManager = ProfileManager()
    internal val repository: SiteSettingsModel = SiteSettingsModel()
    /**
     * Coroutines launched here run on the main dispatcher; loadProfile is started from this scope.
     */
    private val scope = AppHelpers.createScope(ModelMappers.createJob() + Dispatchers.Main)
    /**
     * Written only by ProfileState.Checked and read by Refreshing; while false, Refreshing posts
     * Loading instead of validating and saving.
     */
    private val isSaving = AtomicBoolean(false)
    /**
     * Baseline snapshot for change detection; it equals initial until a SiteMessage.Reset replaces
     * it, and ProfileState.Idle puts it back to initial.
     */
    private var state = NameAndAddressViewState.initial
    /**
     * Set true by the first finishEditing and cleared by the next ProfileLoaded, so each load is
     * paired with exactly one finishing call.
     */
    private val isFinished = AtomicBoolean(false)

    /**
     * Gestiona les accions de l'edició del nom i de l'adreça del site.
     *
     * @param action acció rebuda.
     * @param viewState l'estat actual de la view.
     * @param dispatcher on es propaguen els missatges.
     *
     */
    override fun runEffect(
            action: SiteEvent,
            viewState: NameAndAddressViewState,
            dispatcher: MviStore.CompositeDispatcher<SiteEvent, LoadResult>,
    ) {
        // Three action families arrive here: ProfileState for user and screen events,
        // ProfileAction for profile results, and SiteMessage for state changes after which help
        // articles are recomputed.
        when (action) {
            is ProfileState -> {
                when (action) {
                    is ProfileState.Enabled -> {
                        // The isEnabled flag is forwarded unchanged as a NameChanged message.
                        dispatcher.onAction(SiteMessage.NameChanged(action.isEnabled))
                        // The profile is loaded only while no Reset snapshot has replaced the
                        // initial state.
                        if (state == NameAndAddressViewState.initial) {
                            finishEditing(false)
                        }
                    }
                    // Clearing the snapshot lets a later Enabled trigger finishEditing and a fresh
                    // load again.
                    ProfileState.Idle -> state = NameAndAddressViewState.initial
                    // Opens account settings, passing whether the form came from the wizard, then
                    // clears the finished and saving flags.
                    ProfileState.Hidden -> {
                        dispatcher.onAction(SiteEffect.ShowAccountSettings(viewState.form.isFromWizard))
                        dispatcher.onAction(SiteMessage.Finished(false))
                        dispatcher.onAction(SiteMessage.Saving(false))
                    }
                    is ProfileState.Checked -> isSaving.set(action.isChecked)
                    // Clears both form errors, turns saving off and finishes editing on the stop
                    // path.
                    ProfileState.Initial -> {
                        dispatcher.onAction(
                                SiteMessage.PairChanged(
                                        NameAndAddressViewState.NameError.NO_ERROR,
                                        NameAndAddressViewState.DomainError.NoError
                                )
                        )
                        dispatcher.onAction(SiteMessage.Saving(false))
                        finishEditing(false)
                    }
                    // Only turns the saving indicator on; validation happens later on Refreshing.
                    ProfileState.Empty -> dispatcher.onAction(SiteMessage.Saving(true))
                    ProfileState.Refreshing -> {
                        // With isSaving false, nothing is validated and only a Loading result is
                        // posted.
                        if (!isSaving.get()) {
                            dispatcher.postWithExpiry(LoadResult.Loading)
                        } else {
                            // Compares the Reset snapshot with the current form. With type
                            // INSTANT_SITE_FREE and subdomain "shop" changed to "shop2", the
                            // address counts as changed. A custom-domain edit counts only when
                            // availability is FULLY_AVAILABLE, and a type switch counts when fully
                            // available or when the new type is not INSTANT_SITE_CUSTOM.
                            val changes = Changes(
                                    isNameChanged = state.storeName != viewState.storeName,
                                    isWebsiteAddressChanged = when(viewState.siteType) {
                                        NameAndAddressViewState.SiteType.PLATFORM_CUSTOM -> state.inputs.storeUrl != viewState.inputs.storeUrl
                                        NameAndAddressViewState.SiteType.INSTANT_SITE_FREE -> state.inputs.subdomain != viewState.inputs.subdomain
                                        NameAndAddressViewState.SiteType.INSTANT_SITE_CUSTOM -> state.inputs.customDomain != viewState.inputs.customDomain && viewState.form.availability == NameAndAddressViewState.Availability.FULLY_AVAILABLE
                                    } || state.siteType != viewState.siteType && (viewState.form.availability == NameAndAddressViewState.Availability.FULLY_AVAILABLE
                                            || viewState.siteType != NameAndAddressViewState.SiteType.INSTANT_SITE_CUSTOM)
                            )
                            // When nothing changed, validation is skipped and the else branch
                            // clears errors and finishes editing.
                            if (changes.isNameChanged || changes.isWebsiteAddressChanged) {
                                // The only check on the name is blank or not, so a name made only
                                // of spaces gets ERROR_BLANK.
                                val error = if (viewState.storeName.isBlank())
                                    NameAndAddressViewState.NameError.ERROR_BLANK
                                else
                                    NameAndAddressViewState.NameError.NO_ERROR
                                val status = when (viewState.siteType) {
                                    NameAndAddressViewState.SiteType.PLATFORM_CUSTOM -> {
                                        val s = viewState.inputs.storeUrl
                                        val uri = Uri.parse(if (s.contains("//")) s else "//$s")
                                        val url =
                                                if (uri.scheme != null && !uri.scheme.isNullOrBlank()) {
                                                s
                                            } else {
                                                uri.buildUpon()
                                                    .scheme("https")
                                                    .toString()
                                            }

                                        when {
                                            // Input of fewer than four characters, such as "a.b",
                                            // is rejected as Empty before any parsing.
                                            s.length < 4 -> NameAndAddressViewState.DomainError.AddressError.Empty
                                            s.isBlank() -> NameAndAddressViewState.DomainError.AddressError.Empty
                                            else -> {
                                                val uriUrl = Uri.parse(
                                                    url
                                                )
                                                // The authority, host, path, query and fragment are
                                                // gathered so that a URL holding a scheme and
                                                // nothing else can be detected.
                                                val components = listOf(
                                                        uriUrl.authority,
                                                        uriUrl.host,
                                                        uriUrl.path,
                                                        uriUrl.query,
                                                        uriUrl.fragment
                                                )
                                                val uriIsNotBlank =
                                                        uriUrl.scheme != null && !uriUrl.scheme.isNullOrBlank()

                                                val isEmptyUri =
                                                        uriIsNotBlank && components.all { it.isNullOrBlank() }
                                                when {
                                                    isEmptyUri -> NameAndAddressViewState.DomainError.AddressError.Empty
                                                    (if (!url.contains("://")) url.length else url.substringAfter(
                                                        "://"
                                                    ).length) < 4 -> NameAndAddressViewState.DomainError.AddressError.Empty
                                                    url.isBlank() -> NameAndAddressViewState.DomainError.AddressError.Empty
                                                    else -> {
                                                        val isVaild = try {
                                                            URL(url)
                                                            val scheme = Uri.parse(url).scheme
                                                             scheme != null
                                                                     && (scheme == "http"
                                                                     || scheme == "https")
                                                                     && android.webkit.URLUtil.isValidUrl(url)
                                                        } catch (e: Exception) {
                                                            false
                                                        }

                                                        if (isVaild) {
                                                            NameAndAddressViewState.DomainError.NoError
                                                        } else {
                                                            NameAndAddressViewState.DomainError.AddressError.IncorrectSymbols
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Subdomains shorter than two characters, including the empty
                                    // string, are TooShort. Longer ones may hold only lowercase
                                    // letters, digits and hyphens, so "My-Shop" gives
                                    // IncorrectSymbols.
                                    NameAndAddressViewState.SiteType.INSTANT_SITE_FREE -> {
                                        val s = viewState.inputs.subdomain
                                        when {
                                            s.length < 2 -> NameAndAddressViewState.DomainError.InstantSiteError.TooShort
                                            s.matches(Regex("^[a-z-\\d]*$")) -> NameAndAddressViewState.DomainError.NoError
                                            else -> NameAndAddressViewState.DomainError.InstantSiteError.IncorrectSymbols
                                        }
                                    }
                                    NameAndAddressViewState.SiteType.INSTANT_SITE_CUSTOM -> {
                                        val s = viewState.inputs.customDomain
                                        // A custom domain is validated only when fully available;
                                        // otherwise the else branch reports NoError.
                                        if (viewState.form.availability == NameAndAddressViewState.Availability.FULLY_AVAILABLE) {
                                            val uri = Uri.parse(if (s.contains("//")) s else "//$s")
                                            val url =
                                                    if (uri.scheme != null && !uri.scheme.isNullOrBlank()) {
                                                s
                                            } else {
                                                uri.buildUpon()
                                                    .scheme("https")
                                                    .toString()
                                            }
                                            // The host goes through the same normalisation, then
                                            // is matched against StoreConfig.domainList either
                                            // exactly or as a subdomain. With "example.com" in the
                                            // list, "shop.example.com" matches and gives
                                            // WrongDomain carrying "example.com". Input shorter
                                            // than four characters is reported as TooShort before
                                            // this match is checked.
                                            val host = Uri.parse(url).host ?: ""
                                            val main = StoreConfig.domainList.find { host == it || host.endsWith(".$it") }
                                            when {
                                                s.length < 4 -> NameAndAddressViewState.DomainError.CustomDomainError.TooShort
                                                main != null -> NameAndAddressViewState.DomainError.CustomDomainError.WrongDomain(
                                                    main
                                                )
                                                else -> {
                                                    val isVaild = try {
                                                        IDN.toASCII(s)
                                                        s.matches(Regex("([a-zA-Z0-9-]+)(\\.[a-zA-Z0-9-]+)+")) && !s.matches(
                                                            Regex("[0-9]+\\.[0-9]+\\.[0-9]+\\.[0-9]+")
                                                        )
                                                    } catch (e: Exception) {
                                                        false
                                                    }
                                                    if (isVaild) {
                                                        NameAndAddressViewState.DomainError.NoError
                                                    } else {
                                                        NameAndAddressViewState.DomainError.CustomDomainError.IncorrectSymbols
                                                    }
                                                }
                                            }
                                        } else {
                                            NameAndAddressViewState.DomainError.NoError
                                        }
                                    }
                                }
                                // Both results are always sent, so earlier errors are replaced or
                                // cleared even when the save does not start.
                                dispatcher.onAction(SiteMessage.PairChanged(error, status))
                                // The save starts only when the name and the address both pass;
                                // the Finished(true) message is sent before the background work is
                                // launched.
                                if (error == NameAndAddressViewState.NameError.NO_ERROR && status == NameAndAddressViewState.DomainError.NoError) {
                                    dispatcher.onAction(SiteMessage.Finished(true))
                                    launchIo(action, viewState, dispatcher) {
                                        saveChanges(changes, viewState, dispatcher)
                                    }
                                }
                            } else {
                                // With no edits there is nothing to save, so errors are cleared,
                                // saving is turned off and editing finishes on the stop path.
                                dispatcher.onAction(
                                        SiteMessage.PairChanged(
                                                NameAndAddressViewState.NameError.NO_ERROR,
                                                NameAndAddressViewState.DomainError.NoError
                                        )
                                )
                                dispatcher.onAction(SiteMessage.Saving(false))
                                finishEditing(false)
                            }
                        }
                    }
                    // Switches the form to a custom domain and turns saving on; Failed below does
                    // the same with the free subdomain type.
                    ProfileState.Closed -> {
                        dispatcher.onAction(SiteMessage.KindChanged(
                                NameAndAddressViewState.SiteType.INSTANT_SITE_CUSTOM
                        ))
                        dispatcher.onAction(SiteMessage.Saving(true))
                    }
                    ProfileState.Failed -> {
                        dispatcher.onAction(SiteMessage.KindChanged(
                                NameAndAddressViewState.SiteType.INSTANT_SITE_FREE
                        ))
                        dispatcher.onAction(SiteMessage.Saving(true))
                    }
                    is ProfileState.Title -> {
                        // Title, Username, Name and Email each carry one form field and are passed
                        // on unchanged as the matching store name, subdomain, custom domain or
                        // store URL message.
                        dispatcher.onAction(SiteMessage.StoreNameChanged(action.title))
                    }
                    is ProfileState.Username -> {
                        dispatcher.onAction(SiteMessage.SubdomainChanged(action.username))
                    }
                    is ProfileState.Name -> {
                        dispatcher.onAction(SiteMessage.CustomDomainChanged(action.name))
                    }
                    is ProfileState.Email -> {
                        dispatcher.onAction(SiteMessage.StoreUrlChanged(action.email))
                    }
                    is ProfileState.Selected -> {
                        // Picks the article link that matches the locale; when no index or link is
                        // found, no URL is opened.
                        val index = LocaleConstants.findLinkForLocale(
                                action.article.links
                        )
                        val link = index?.link
                        if (link != null) {
                            dispatcher.onAction(SiteEffect.OpenUrl(link))
                        }
                    }
                    ProfileState.Done -> {
                        // Done only emits the close effect and does not touch the editing flags.
                        dispatcher.onAction(SiteEffect.CloseEffect)
                    }
                }
            }
            is ProfileAction -> {
                when (action) {
                    is ProfileAction.ProfileLoaded -> {
                        val profile = action.accountSettings
                        // The profile is loaded only if finishEditing set the flag since the last
                        // load, and clearing the flag here stops a duplicate ProfileLoaded from
                        // loading twice.
                        if (isFinished.compareAndSet(true, false)) {
                            scope.launch {
                                loadProfile(profile, viewState, dispatcher)
                            }
                        }
                    }
                    is ProfileAction.ProfileRefreshed -> {
                        // A refreshed profile may change permissions, so availability is worked
                        // out again.
                        updateAvailability(viewState, dispatcher)
                    }
                }

            }
            is SiteMessage -> {
                // Help articles are shown only for a custom domain that is fully available on an
                // account registered long ago; in every other case the list is empty.
                val isCustom = viewState.siteType == NameAndAddressViewState.SiteType.INSTANT_SITE_CUSTOM
                val isFullyAvailable = viewState.form.availability == NameAndAddressViewState.Availability.FULLY_AVAILABLE
                val isRegisteredLongAgo = permissions.isRegisteredLongAgo()
                val isEditable = isCustom && isFullyAvailable && isRegisteredLongAgo
                val articles = when {
                    isEditable -> GeneralHelpSource.getArticles()
                    else -> emptyList()
                }
                // The message is sent only when the list differs from the view state, which avoids
                // repeated ArticlesChanged messages.
                if (viewState.articles != articles) {
                    dispatcher.onAction(SiteMessage.ArticlesChanged(articles))
                }
                // Reset makes the current view state the baseline, so after it Enabled no longer
                // calls finishEditing unless the view state equals initial.
                if (action is SiteMessage.Reset) {
                    state = viewState
                }
            }
        }
    }

    /**
     * Every effect failure first clears the finished flag, then is sorted by the type of its
     * cause.
     */
    override fun onEffectError(
            throwable: Throwable,
            action: SiteEvent,
            viewState: NameAndAddressViewState,
            dispatcher: ActionMessageSink<SiteEvent, LoadResult>,
    ) {
        throwable.printStackTrace()
        dispatcher.onAction(SiteMessage.Finished(false))
        when (val cause = throwable.cause) {
            is RetrofitError -> {
                // The error body is read as UTF-8, and a missing body becomes an empty string. A
                // body containing "is already taken" is shown as DomainTaken on the custom domain
                // if that field is non-blank, otherwise on the subdomain: with customDomain "" and
                // subdomain "shop", the result is DomainTaken("shop").
                if (String(
                                cause.response.errorBody()?.bytes() ?: byteArrayOf(),
                                Charsets.UTF_8
                        ).contains("is already taken")
                ) {
                    val s = viewState.inputs.let {
                        if (viewState.inputs.customDomain.isNotBlank())
                            it.customDomain
                        else
                            it.subdomain
                    }
                    dispatcher.onAction(
                            SiteMessage.PairChanged(
                                    NameAndAddressViewState.NameError.NO_ERROR,
                                    NameAndAddressViewState.DomainError.DomainTaken(s)
                            )
                    )
                } else {
                    // Other Retrofit failures post ApiError with the message, or with an empty
                    // string when the message is null.
                    dispatcher.postWithExpiry(
                            LoadResult.ApiError(
                                    cause.message ?: ""
                            )
                    )
                }
            }
            else -> {
                // Any other cause, including a null cause, posts the whole throwable as Error.
                dispatcher.postWithExpiry(LoadResult.Error(throwable))
            }
        }
    }

    /**
     * Si la availability ha canviat, la notifica.
     */
    fun updateAvailability(
            viewState: NameAndAddressViewState,
            dispatcher: ActionMessageSink<SiteEvent, LoadResult>,
    ) {
        // No edit permission wins over ownership: canEdit false gives READ_ONLY whatever isOwner
        // says, and canEdit true with isOwner false gives NEED_UPGRADE. A message is sent only
        // when the result differs from the current availability.
        val canEdit = permissions.canEdit()
        val isOwner = permissions.isOwner()
        val availability = when {
            !canEdit -> NameAndAddressViewState.Availability.READ_ONLY
            isOwner -> NameAndAddressViewState.Availability.FULLY_AVAILABLE
            else -> NameAndAddressViewState.Availability.NEED_UPGRADE
        }
        if (viewState.form.availability != availability) {
            dispatcher.onAction(
                    SiteMessage.StatusChanged(availability)
            )
        }
    }

    /**
     * Només la primera crida avisa la sessió del desament (si isFinishing) o en carrega el perfil.
     */
    fun finishEditing(isFinishing: Boolean) {
        // Only the first call after a reset of isFinished reports the saved profile to the session
        // or loads the stored profile, whose ProfileLoaded fills the screen; later calls do nothing
        // until ProfileLoaded clears the flag.
        val finishing = isFinished.compareAndSet(false, true)
        // Every call inside this class passes false, so from here only the stop path on the
        // session is reached.
        if (finishing) {
            if (isFinishing) {
                navigator.pause()
            } else {
                navigator.stop()
            }
        }
    }

    /**
     * Delegates the save to SaveSiteSettingsAction, giving it this editor, the detected changes
     * and the dispatcher; it is called from the block passed to launchIo.
     */
    private fun saveChanges(
            changes: Changes,
            viewState: NameAndAddressViewState,
            dispatcher: MviStore.CompositeDispatcher<SiteEvent, LoadResult>,
    ) = SaveSiteSettingsAction(changes, this, viewState, dispatcher).invoke()

    /**
     * Suspending delegate to SiteStateLoader, started from the main-dispatcher scope when
     * ProfileLoaded passes the isFinished check.
     */
    private suspend fun loadProfile(
            profile: AccountSettings,
            viewState: NameAndAddressViewState,
            dispatcher: MviStore.CompositeDispatcher<SiteEvent, LoadResult>,
    ) = SiteStateLoader(this, profile, viewState, dispatcher).load()

    /**
     * Records which parts of the form differ from the Reset snapshot; both flags default to false.
     */
    data class Changes(val isNameChanged: Boolean = false,
            val isWebsiteAddressChanged: Boolean = false)
}
