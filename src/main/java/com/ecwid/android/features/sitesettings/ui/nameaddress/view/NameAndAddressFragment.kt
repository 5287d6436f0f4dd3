/*
 * Shows and edits a store's name and website address inside a card, driven by the shared store in
 * SiteModuleHolder. Views are taken from NameAndAddressBinding first. Listener and view setup then
 * attach text watchers, focus, choice, button, keyboard and network callbacks that turn user input
 * into actions built around this fragment. Becoming visible sends an Enabled action and registers
 * the fragment. After that, each NameAndAddressViewState redraws every field, error, helper text
 * and article list in onStateChanged, and LoadResult messages give haptic feedback and, on
 * failure, a dialog. Hiding unregisters, and destroying the view sends Idle and disposes the
 * keyboard subscription.
 */
package com.ecwid.android.features.sitesettings.ui.nameaddress.view

import belririo.MessageListener
import belririo.StateListener
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.biometric.i0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings as ResourceHelper
import arguments.BooleanArgDelegateFactory
import app.click.ActionClickListener
import app.coupons.handlers.NameAddressConsumer
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.events.EventRegistrar
import views.ViewUtils
import app.nameaddress.actions.AddressTextWatcher
import app.nameaddress.actions.BooleanActionLambda
import app.nameaddress.actions.ChoiceSelectedHandler
import app.nameaddress.actions.StringToNameActionFactory as CustomDomainActionFactory
import app.nameaddress.actions.DispatchBackAction
import app.nameaddress.actions.DispatchContinueAction
import app.nameaddress.actions.FocusChangeLambda
import app.nameaddress.actions.FragmentCallbackLambda
import app.nameaddress.actions.KeyboardVisibilityHandler
import app.nameaddress.actions.StringToTitleActionFactory as StoreNameActionFactory
import app.nameaddress.actions.StringToEmailActionFactory as StoreUrlActionFactory
import app.nameaddress.actions.StringToUsernameActionFactory as SubdomainActionFactory
import app.nameaddress.actions.SuggestionActionLambda
import app.profile2.LoadResult
import app.profile2.NameAndAddressViewState
import app.profile2.NameAndAddressViewState.Availability
import app.profile2.NameAndAddressViewState.DomainError
import app.profile2.NameAndAddressViewState.DomainStatus
import app.profile2.NameAndAddressViewState.NameError
import app.profile2.NameAndAddressViewState.SiteType
import app.profile2.ProfileState
import app.profile2.SiteModuleHolder
import app.resources.StringIds
import app.sharing.listeners.LearnMoreArticlesAdapter
import com.myeshop.android.R.drawable as SiteBuilderDrawableIds
import com.myeshop.android.R.string as SiteBuilderStringIds
import app.ui.bindings2.NameAndAddressBinding
import app.util2.KeyboardObserver
import com.ecwid.android.features.sitesettings.utils.LifecycleAwareActivityProvider
import com.ecwid.android.features.sitesettings.utils.NetworkConnectivityWatcher
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ChoiceWidget
import com.ecwid.android.uikit.widgets.SuffixedEditText
import colors.ColorHelpers
import io.reactivex.disposables.Disposable
import dialogs.DialogUtils as Helpers

class NameAndAddressFragment :
    BaseViewBindingFragmentTemplate<NameAndAddressBinding>(),
    StateListener<NameAndAddressViewState>,
    MessageListener<LoadResult> {
    companion object {
        /**
         * Argument key under which isFromWizard is read from the fragment arguments.
         */
        private const val ARG_IS_FROM_WIZARD_KEY = "is_from_wizard"
    }

    /**
     * The single shared module held by SiteModuleHolder; every action and registration in this
     * fragment goes through it.
     */
    internal val store = SiteModuleHolder.module
    private lateinit var storeUrlEditText: EditText
    private lateinit var addressFootnoteContainer: FrameLayout
    private lateinit var connectDomainStatusView: TextView
    private lateinit var addressErrorTextView: TextView
    internal lateinit var customDomainButton: Button
    private lateinit var connectedDomainsSection: SectionWithLinearContentView
    private lateinit var articlesRecyclerView: RecyclerView

    /**
     * The four address inputs, of which onStateChanged shows exactly one and sets the rest to
     * gone.
     */
    private lateinit var inputViews: List<View>

    private lateinit var statusTextViews: List<TextView>

    // false while text is being set programmatically
    internal var isProgrammaticUpdate = true

    /**
     * Read from the fragment arguments under ARG_IS_FROM_WIZARD_KEY, false when absent, and passed
     * on in the Enabled action each time the fragment becomes visible.
     */
    private val isFromWizard by BooleanArgDelegateFactory(ARG_IS_FROM_WIZARD_KEY, false)

    /**
     * Latest state received, assigned at the top of onStateChanged before any view is touched;
     * null until the first state arrives.
     */
    internal var viewState: NameAndAddressViewState? = null

    /**
     * Keyboard height subscription created in setUpListeners and disposed in onDestroyView.
     */
    private var subscription: Disposable? = null
    internal lateinit var cardWidget: CardWidget
    private lateinit var storeNameSection: SectionWithLinearContentView
    private lateinit var storeNameEditText: EditText
    private lateinit var storeNameErrorTextView: TextView

    private lateinit var instantSiteUrlSection: SectionWithLinearContentView
    private lateinit var instantSiteFreeChoice: ChoiceWidget
    private lateinit var instantSiteCustomChoice: ChoiceWidget
    /**
     * Both address choices, kept as a list so one can be selected and the others deselected in a
     * single pass.
     */
    internal lateinit var choiceWidgets: List<ChoiceWidget>
    private lateinit var subdomainEditText: SuffixedEditText
    internal lateinit var customDomainEditText: EditText

    private lateinit var websiteAddressSection: SectionWithLinearContentView

    /**
     * Lists domain articles; its items are replaced from state and clicks go to
     * SuggestionActionLambda.
     */
    private val domainAdapter = LearnMoreArticlesAdapter()

    /**
     * Picks the first action from whether the card's editor toolbar is currently visible, so it
     * needs cardWidget to be bound already.
     */
    override fun initViews() {
        if (cardWidget.isEditorToolbarVisible()) {
            store.onAction(ProfileState.Initial)
        } else {
            store.onAction(ProfileState.Hidden)
        }
    }

    /**
     * The Enabled action is sent before registering, so the fragment starts listening only after
     * the store has been told about the wizard flag.
     */
    override fun onBecomeVisible() {
        store.onAction(ProfileState.Enabled(isFromWizard))
        store.subscribe(this)
        store.addListener(this)
    }

    /**
     * Undoes both registrations from onBecomeVisible in reverse order, so no state or messages
     * reach a hidden fragment.
     */
    override fun onBecomeHidden() {
        store.removeListener(this)
        store.unsubscribe(this)
    }

    /**
     * Fills every lateinit view field. The other methods read these fields, so this must have run
     * before them; reading one earlier throws UninitializedPropertyAccessException.
     */
    override fun bindViews(binding: NameAndAddressBinding) = with(binding) {
        cardWidget = fragmentNameAndAddressCardWidget
        storeNameSection = fragmentNameAndAddressStoreNameSection
        storeNameEditText = fragmentNameAndAddressStoreNameEditText
        storeNameErrorTextView = fragmentNameAndAddressStoreNameErrorTextView

        instantSiteUrlSection = fragmentNameAndAddressInstantSiteUrlSection
        instantSiteFreeChoice = fragmentNameAndAddressFreeDomainChoiceWidget
        instantSiteCustomChoice = fragmentNameAndAddressCustomDomainChoiceWidget
        choiceWidgets = listOf(instantSiteFreeChoice, instantSiteCustomChoice)

        websiteAddressSection = fragmentNameAndAddressWebsiteAddressSection
        subdomainEditText = fragmentNameAndAddressSubdomainEditText
        customDomainEditText = fragmentNameAndAddressCustomDomainEditText
        storeUrlEditText = fragmentNameAndAddressStoreUrlEditText
        addressFootnoteContainer = fragmentNameAndAddressAddressFootnoteContainerFrameLayout
        connectDomainStatusView = fragmentNameAndAddressDomainCheckTextView
        addressErrorTextView = fragmentNameAndAddressWebsiteAddressErrorTextView
        customDomainButton = fragmentNameAndAddressCustomDomainButton

        connectedDomainsSection = fragmentNameAndAddressLearnMoreSection
        articlesRecyclerView = fragmentNameAndAddressArticlesRecyclerView

        inputViews = listOf(subdomainEditText, customDomainEditText, customDomainButton, storeUrlEditText)
        // The address footnote is shown when either of these views is visible and has text.
        statusTextViews = listOf(addressErrorTextView, connectDomainStatusView)
    }

    /**
     * attachToParent is false, so the inflated root is not added to the container here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NameAndAddressBinding =
        NameAndAddressBinding.inflate(inflater, container, false)

    /**
     * The callbacks created here receive this fragment, so they can read viewState and the
     * internal views when they fire.
     */
    override fun setUpListeners(binding: NameAndAddressBinding) {
        subscription =
            KeyboardObserver.keyboardHeightChanges(cardWidget)
                .subscribe(NameAddressConsumer(1, KeyboardVisibilityHandler(this)))

        // Back and cancel are separate listeners, each built around this fragment.
        cardWidget.setOnBackClickListener(FragmentCallbackLambda(this))
        choiceWidgets.forEach { choiceWidget ->
            choiceWidget.onItemClicked = ChoiceSelectedHandler(this)
        }

        // Done and cancel on the editor toolbar each dispatch their own action.
        cardWidget.setOnEditorDoneClickListener(DispatchContinueAction(this))
        cardWidget.setOnEditorCancelClickListener(DispatchBackAction(this))

        // Pairs each editable field with the action factory its text watcher uses, so each field's
        // edits reach the store as a different action type.
        val textFieldsKeysMap = mapOf(
            storeNameEditText to StoreNameActionFactory.instance,
            subdomainEditText.editText to SubdomainActionFactory.instance,
            customDomainEditText to CustomDomainActionFactory.instance,
            storeUrlEditText to StoreUrlActionFactory.instance,
        )
        (textFieldsKeysMap.keys + subdomainEditText.editText + subdomainEditText).forEach {
            // Every text field and the subdomain wrapper share one kind of focus handler; the
            // subdomain inner field appears twice in the union, so the same handler is simply
            // assigned to it again.
            it.onFocusChangeListener = FocusChangeLambda(this)
        }

        // One watcher per field, each given that field's factory.
        textFieldsKeysMap.forEach { (view, key) ->
            view.addTextChangedListener(AddressTextWatcher(this, key))
        }

        // Shown in place of the custom domain field when the state says an upgrade is needed.
        customDomainButton.setOnClickListener(ActionClickListener(this, 2))

        // The watcher follows the view lifecycle and reports connectivity through
        // BooleanActionLambda; a null context is passed on as null.
        NetworkConnectivityWatcher(context?.let { i0_2.j(it) }).apply {
            viewLifecycleOwner.lifecycle.addObserver(this)
            statusListener = BooleanActionLambda(this@NameAndAddressFragment)
        }

        // The provider is published globally through SiteModuleHolder and replaces whatever was
        // stored there before, each time this runs.
        val activityProvider = LifecycleAwareActivityProvider(this)
        viewLifecycleOwner.lifecycle.addObserver(activityProvider)
        SiteModuleHolder.activityProvider = activityProvider
    }

    override fun setUpViews(savedInstanceState: Bundle?, binding: NameAndAddressBinding) {
        // Articles are laid out in a vertical list backed by domainAdapter.
        articlesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        articlesRecyclerView.adapter = domainAdapter
        domainAdapter.onItemClick = SuggestionActionLambda(this)
        // Caps the subdomain input at 63 characters; this replaces any filters already set on that
        // field.
        subdomainEditText.editText.filters = arrayOf(InputFilter.LengthFilter(63))
    }

    // Sets the text while keeping the cursor at the same distance from the end
    fun EditText.setTextKeepSelection(text: String) {
        // No-op when the text already matches, so an unchanged state never moves the cursor or
        // fires watchers.
        val current = this.text.toString()
        if (current == text) return
        // The flag is lowered only around setText and the selection fix, and raised again
        // afterwards.
        isProgrammaticUpdate = false
        // Example: current "shop" with the cursor at 2 gives endOffset 2; new text "myshop" gives
        // offset 6 - 2 = 4, so the cursor stays two characters from the end. With new text "a",
        // offset is -1, which is out of range, and no selection is set.
        val endOffset = current.length - this.selectionEnd
        this.setText(text)
        val offset = text.length - endOffset
        if (offset in 0..text.length) this.setSelection(offset)
        isProgrammaticUpdate = true
    }

    /**
     * Within the with block, form, storeName, siteType, suffix, inputs, domainStatus and articles
     * are read from the new state. Each call redraws the whole screen from that state.
     */
    override fun onStateChanged(state: NameAndAddressViewState) = with(state) {
        viewState = state
        // The editor toolbar appears only while editing and not loading. Otherwise focus is
        // cleared and the keyboard hidden, so a save in progress cannot be edited.
        if (form.isEditing && !form.isLoading) {
            // show editor toolbar for user input
            cardWidget.showEditorToolbar()
        } else {
            cardWidget.hideEditorToolbar()
            cardWidget.clearFocus()
            EventRegistrar.hideKeyboard(this@NameAndAddressFragment)
        }

        if (form.isLoading) {
            cardWidget.showHorizontalProgressBar()
        } else {
            cardWidget.hideHorizontalProgressBar()
        }

        // Store Name
        storeNameEditText.setTextKeepSelection(storeName)
        // Only a blank name maps to an error text; NO_ERROR gives null.
        val storeNameErrorRes = when (form.error) {
            NameError.ERROR_BLANK -> StringIds.Settings_Websites_NameAddress_Name_Empty_InputError
            NameError.NO_ERROR -> null
        }
        ViewUtils.setVisible(storeNameErrorTextView, storeNameErrorRes != null)
        if (storeNameErrorRes != null) {
            storeNameErrorTextView.text = ResourceHelper.getStringRes(storeNameErrorRes)
        }
        // The bottom divider is hidden while the error text is shown under the field.
        storeNameSection.setVisibilityBottomDivider(storeNameErrorRes == null)

        // Store Address Header
        ViewUtils.setVisible(instantSiteUrlSection, form.instantSiteVisible)

        // The choice selection and the free choice title are refreshed only when the instant site
        // section is visible.
        if (form.instantSiteVisible) {
            // Any site type other than the two instant site types leaves no choice selected.
            val selectedChoice = when (siteType) {
                SiteType.INSTANT_SITE_FREE -> instantSiteFreeChoice
                SiteType.INSTANT_SITE_CUSTOM -> instantSiteCustomChoice
                else -> null
            }
            selectedChoice?.isSelected = true
            // Deselects every choice except the selected one; with a null selection the set is
            // empty, so both get deselected.
            choiceWidgets.minus(setOfNotNull(selectedChoice)).forEach {
                it.isSelected = false
            }

            // Drops one leading dot, so a suffix ".example.com" becomes "example.com"; a suffix
            // without a dot is kept as is.
            val domainName = suffix.let { if (it.startsWith('.')) it.substring(1) else it }
            val formatted = ResourceHelper.formatWithPairs(
                StringIds.Settings_Websites_NameAddress_Domain_IS, // String template
                "domainName" to domainName // Parameters
            )
            // Finds the first place the domain appears in the formatted text; if the template does
            // not contain it, the index is -1 and no italic span is added.
            val formattedDomainStart = formatted.indexOf(domainName)
            val formattedDomainEnd = formattedDomainStart + domainName.length
            val spannable = SpannableStringBuilder(formatted)
            if (formattedDomainStart != -1) {
                spannable.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    formattedDomainStart,
                    formattedDomainEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            instantSiteFreeChoice.title = spannable
        }

        // custom domain availability
        val availability = form.availability

        // whether the store URL field can be edited
        val isStoreUrlEnabled = form.storeUrlEnabled

        val inputs = this.inputs
        // This when is used as an expression with no else branch, so these three SiteType values
        // are the only ones; each branch also pushes that input's text from state.
        val inputView = when (siteType) {
            SiteType.INSTANT_SITE_FREE -> {
                subdomainEditText.editText.setTextKeepSelection(inputs.subdomain)
                subdomainEditText.suffix = suffix
                subdomainEditText
            }
            SiteType.INSTANT_SITE_CUSTOM -> {
                // Unless an upgrade is needed, the text field is shown and is editable only when
                // the domain is fully available; otherwise the upgrade button takes its place.
                if (availability != Availability.NEED_UPGRADE) {
                    customDomainEditText.setTextKeepSelection(inputs.customDomain)
                    customDomainEditText.isEnabled = availability == Availability.FULLY_AVAILABLE
                    customDomainEditText
                } else {
                    customDomainButton
                }
            }
            SiteType.PLATFORM_CUSTOM -> {
                storeUrlEditText.setTextKeepSelection(inputs.storeUrl)
                storeUrlEditText.isEnabled = isStoreUrlEnabled
                storeUrlEditText
            }
        }
        // Only the chosen input stays visible; the others are set to gone, not invisible, so they
        // take no space.
        val hiddenInputs = inputViews.minus(setOf(inputView))
        ViewUtils.show(View.VISIBLE, inputView)
        hiddenInputs.forEach { ViewUtils.setGone(it) }

        // Store Address ERRORS
        val domainError = form.domainError
        // Each error case maps to a ready string; WrongDomain and DomainTaken insert the domain
        // carried by the error, and NoError gives null.
        val validationErrorStringRes: String? = when (domainError) {
            DomainError.InstantSiteError.TooShort -> ResourceHelper.getStringRes(
                StringIds.Settings_Websites_NameAddress_Address_IS_TooShort_InputError
            )
            DomainError.InstantSiteError.IncorrectSymbols -> ResourceHelper.getStringRes(
                StringIds.Settings_Websites_NameAddress_Address_IS_IncorrectSymbols_InputError
            )
            DomainError.CustomDomainError.TooShort -> ResourceHelper.getStringRes(
                StringIds.Settings_Websites_NameAddress_Domain_Custom_TooShort_InputError
            )
            DomainError.CustomDomainError.IncorrectSymbols -> ResourceHelper.getStringRes(
                StringIds.Settings_Websites_NameAddress_Domain_Custom_IncorrectSymbols_InputError
            )
            DomainError.AddressError.Empty -> ResourceHelper.getStringRes(
                StringIds.Settings_Websites_NameAddress_Address_Empty_InputError
            )
            DomainError.AddressError.IncorrectSymbols -> ResourceHelper.getStringRes(
                StringIds.Settings_Websites_NameAddress_Address_IncorrectSymbols_InputError
            )
            is DomainError.CustomDomainError.WrongDomain -> {
                ResourceHelper.formatWithPairs(
                    SiteBuilderStringIds.site_address_footer_error_wrong_domain, // String template
                    "domain" to domainError.domain
                )
            }
            is DomainError.DomainTaken -> {
                ResourceHelper.formatString(
                    StringIds.account_settings_domain_already_taken,  // String template
                    domainError.domain // Parameters
                )
            }
            DomainError.NoError -> null
        }
        // Visibility follows whether any error string was produced.
        ViewUtils.setVisible(addressErrorTextView, validationErrorStringRes != null)
        // The text is assigned even when null, so a previous error is cleared. The footnote check
        // below reads this text together with the visibility.
        addressErrorTextView.text = validationErrorStringRes

        // DOMAIN CHECK TEXT
        if (validationErrorStringRes == null) {
            // A connection status is shown only for the instant site custom domain type and only
            // when a status text exists; NONE gives no text.
            val isCustomDomain = siteType == SiteType.INSTANT_SITE_CUSTOM
            val statusTextRes = when (domainStatus) {
                DomainStatus.PENDING -> StringIds.Settings_Websites_NameAddress_Address_ConnectDomain_Status_NotConfigured
                DomainStatus.CONNECTED -> StringIds.Settings_Websites_NameAddress_Address_ConnectDomain_Status_Connected
                DomainStatus.NONE -> null
            }
            val showDomainStatus = statusTextRes != null && isCustomDomain
            ViewUtils.setVisible(connectDomainStatusView, showDomainStatus)
            if (showDomainStatus) {
                connectDomainStatusView.text = statusTextRes?.let { ResourceHelper.getStringRes(it) }
                // Sets the end (right) drawable: a green check only for CONNECTED. Any other
                // status passes null, which clears a check left from an earlier state.
                connectDomainStatusView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    when (domainStatus) {
                        DomainStatus.CONNECTED -> SiteBuilderDrawableIds.vec_check_small_green
                        else -> null
                    }?.let { ColorHelpers.DrawableHelpers.getDrawable(requireContext(), it) },
                    null,
                )
            }
        } else {
            // A validation error hides the status line, so the two never show together.
            ViewUtils.setGone(connectDomainStatusView)
        }

        // show footnote container if any status text is shown
        val showFootnoteErrorText = statusTextViews.any { it.visibility == View.VISIBLE && ViewUtils.hasText(it) }

        // The footnote and the section's bottom divider are mutually exclusive.
        ViewUtils.setVisible(addressFootnoteContainer, showFootnoteErrorText)
        websiteAddressSection.setVisibilityBottomDivider(!showFootnoteErrorText)

        // WEBSITE ADDRESS
        websiteAddressSection.setHelperText(
            when (siteType) {
                // Joins three strings with blank lines: the domain footer, the acceptable
                // characters note and the too-short rule.
                SiteType.INSTANT_SITE_FREE -> {
                    val domainName = suffix.let { if (it.startsWith('.')) it.substring(1) else it }
                    ResourceHelper.formatWithPairs(
                        StringIds.Settings_Websites_NameAddress_Address_IS_SectionFooter, // String template
                        "domainName" to domainName // Parameters
                    ) + "\n\n" + ResourceHelper.getStringRes(
                        StringIds.Settings_Websites_NameAddress_Address_AcceptableCharacters_SectionFooter
                    ) + "\n\n" + ResourceHelper.getStringRes(
                        StringIds.Settings_Websites_NameAddress_Address_IS_TooShort_InputError
                    )
                }
                // For a custom domain the helper text depends on availability and connection
                // status; CONNECTED and READ_ONLY give null, so no helper text.
                SiteType.INSTANT_SITE_CUSTOM -> when (availability) {
                    Availability.FULLY_AVAILABLE -> when (domainStatus) {
                        DomainStatus.PENDING -> SiteBuilderStringIds.site_domain_check_hint
                        DomainStatus.CONNECTED -> null
                        DomainStatus.NONE -> StringIds.Settings_Websites_NameAddress_Address_ConnectDomain_Available_SectionFooter
                    }

                    Availability.READ_ONLY -> null
                    Availability.NEED_UPGRADE -> StringIds.Settings_Websites_NameAddress_Address_ConnectDomain_SectionFooter
                }?.let { ResourceHelper.getStringRes(it) }
                // A helper text is shown only while the store URL is editable.
                SiteType.PLATFORM_CUSTOM -> (
                    if (isStoreUrlEnabled) {
                        StringIds.Settings_Websites_NameAddress_Address_KnownPlatform_SectionFooter
                    } else {
                        null
                    }
                )?.let { ResourceHelper.getStringRes(it) }
            }
        )

        // DOMAIN ARTICLES
        val hasArticles = articles.isNotEmpty()
        // When the list is empty the section is hidden, but the adapter keeps its previous items.
        ViewUtils.setVisible(connectedDomainsSection, hasArticles)
        if (hasArticles) {
            domainAdapter.replaceItems(articles)
        }
    }

    /**
     * Sends Idle before the view goes away and stops keyboard updates that would otherwise reach
     * views about to be destroyed.
     */
    override fun onDestroyView() {
        store.onAction(ProfileState.Idle)
        subscription?.dispose()
        super.onDestroyView()
    }

    /**
     * Success gives a confirm haptic and nothing more. Every other result gives a reject haptic
     * and a dialog.
     */
    override fun onMessage(effect: LoadResult) {
        val success = effect is LoadResult.Success
        Haptics.performHaptic(cardWidget, if (success) HapticType.CONFIRM else HapticType.REJECT)
        if (!success) {
            // Error shows a generic incomplete action title, ApiError shows the message it
            // carries, and any other failure is reported as no network.
            val message = when (effect) {
                is LoadResult.Error -> ResourceHelper.getStringRes(StringIds.incompleteAction_title)
                is LoadResult.ApiError -> effect.message
                else -> ResourceHelper.getStringRes(StringIds.error_network_absent)
            }

            // The keyboard is hidden before the dialog is shown.
            EventRegistrar.hideKeyboard(this)
            Helpers.addDefaultOkButton(
                Helpers.createMaterialAlertDialogBuilder(requireContext()).setMessage(message)
            ).show()
        }
    }
}
