/*
 * Shows the storefront settings screen: store name and URL, cover image, open or closed status,
 * settings rows and a list of learn-more articles, all rendered from WebsiteAndStorefrontState of
 * the shared ProfileFeature. createBinding checks and collects the views, and initViews(binding)
 * copies them into lateinit fields. setupListeners wires the toolbar, the cover, article clicks, a
 * connectivity watcher and an activity provider. setupData builds the menu, the row actions and
 * the list. While visible, the fragment is subscribed for states, which onStateChanged renders,
 * and listens for ProfileLoadResult messages, which onMessage turns into a snackbar.
 */
package com.ecwid.android.features.sitesettings.ui.elsaren.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.i_2
import androidx.biometric.i0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings as ResourceHelper
import app.content.LaunchState
import views.applyVisibility
import views.findChildViewById
import views.setVisible
import app.profile.ProfileFeature
import app.profile.ProfileFeatureHolder
import app.profile.ProfileLoadResult
import app.profile.StorefrontEvent
import app.profile.WebsiteAndStorefrontState
import app.resources.StringIds
import app.sharing.listeners.LearnMoreArticlesAdapter
import app.sitebuilder.res.DrawableIds
import app.sitebuilder.res.LayoutIds
import app.sitebuilder.res.MenuIds
import app.sitebuilder.res.SiteSettingsFeature
import app.sitebuilder.res.ViewIds
import app.ui.bindings2.SiteSettingsBinding
import belririo.MessageListener
import belririo.StateListener
import com.ecwid.android.features.sitesettings.utils.LifecycleAwareActivityProvider
import com.ecwid.android.features.sitesettings.utils.NetworkConnectivityWatcher
import com.ecwid.android.features.sitesettings.views.CoverImageView
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import script.FragmentClickListener
import elsaren.CloseStorefrontMenuStyler
import elsaren.ItemSelectedHandler
import elsaren.MenuClickHandler
import elsaren.ReloadFragmentAction
import elsaren.StorefrontClickListener
import elsaren.ToggleHandler

class WebsiteAndStorefrontFragment :
    BaseViewBindingFragmentTemplate<SiteSettingsBinding>(),
    StateListener<WebsiteAndStorefrontState>,
    MessageListener<ProfileLoadResult> {
    val presenter: ProfileFeature = ProfileFeatureHolder.feature
    /**
     * One adapter per fragment instance; setupData attaches it to the list, and onStateChanged
     * fills it.
     */
    val articlesAdapter = LearnMoreArticlesAdapter()
    /**
     * Load is also sent on every onBecomeVisible, so it goes out both at init and each time the
     * screen is shown.
     */
    override fun onInit() {
        presenter.onAction(StorefrontEvent.Load)
    }

    /** The toolbar's back (through ReloadFragmentAction) leaves the screen. */
    override fun initViews() {
        presenter.onAction(StorefrontEvent.Cancel)
    }

    /**
     * The subscription and listener exist only while the fragment is visible. onBecomeHidden
     * removes them in reverse order and then sends Open, which drops a pending cover load.
     */
    override fun onBecomeVisible() {
        with(presenter) {
            onAction(StorefrontEvent.Load)
            subscribe(this@WebsiteAndStorefrontFragment)
            addListener(this@WebsiteAndStorefrontFragment)
        }
    }

    override fun onBecomeHidden() {
        with(presenter) {
            removeListener(this@WebsiteAndStorefrontFragment)
            unsubscribe(this@WebsiteAndStorefrontFragment)
            onAction(StorefrontEvent.Open)
        }
    }

    override fun initViews(binding: SiteSettingsBinding) {
        toolbar = binding.card

        coverImage = binding.coverImage
        storeNameView = binding.summaryText
        storeUrlView = binding.footerText
        statusView = binding.titleText

        // item1 to item4 follow the order of the ListItemWidget arguments in createBinding:
        // customize storefront, edit content, name and address, store language.
        nameAndAddressWidget = binding.item3
        editContentWidget = binding.item2
        customizeStorefrontWidget = binding.item1
        storeLanguageWidget = binding.item4

        learnMoreSection = binding.section
        articlesRecyclerView = binding.list
    }

    // Inflates the layout and fails with the resource name of the first required view that is missing.
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SiteSettingsBinding {
        val view = inflater.inflate(LayoutIds.fragment_website_and_storefront, parent, false)
        // The articles list is looked up before the root is cast to CardWidget, so a missing list
        // is reported even when the root has another type.
        var id = ViewIds.fragment_website_and_storefront_articles_recycler_view
        val articlesList = findChildViewById(id, view) as RecyclerView?
        if (articlesList != null) {
            val card = view as CardWidget
            id = ViewIds.fragment_website_and_storefront_closed_text_view
            val closedText = findChildViewById(id, view) as TextView?
            if (closedText != null) {
                id = ViewIds.fragment_website_and_storefront_cover_image_view
                val cover = findChildViewById(id, view) as CoverImageView?
                if (cover != null) {
                    id = ViewIds.fragment_website_and_storefront_item_customize_storefront
                    val customizeStorefrontItem = findChildViewById(id, view) as ListItemWidget?
                    if (customizeStorefrontItem != null) {
                        id = ViewIds.fragment_website_and_storefront_item_edit_website_content
                        val editContentItem = findChildViewById(id, view) as ListItemWidget?
                        if (editContentItem != null) {
                            id = ViewIds.fragment_website_and_storefront_item_name_and_address
                            val nameAndAddressItem = findChildViewById(id, view) as ListItemWidget?
                            if (nameAndAddressItem != null) {
                                id = ViewIds.fragment_website_and_storefront_item_store_language
                                val storeLanguageItem = findChildViewById(id, view) as ListItemWidget?
                                if (storeLanguageItem != null) {
                                    id = ViewIds.fragment_website_and_storefront_learn_more_section
                                    val learnMore = findChildViewById(id, view) as SectionWithLinearContentView?
                                    if (learnMore != null) {
                                        id = ViewIds.fragment_website_and_storefront_store_name_text_view
                                        val storeNameText = findChildViewById(id, view) as TextView?
                                        if (storeNameText != null) {
                                            id = ViewIds.fragment_website_and_storefront_store_url_text_view
                                            val storeUrlText = findChildViewById(id, view) as TextView?
                                            if (storeUrlText != null) {
                                                return SiteSettingsBinding(
                                                    card, articlesList, card, closedText, cover,
                                                    customizeStorefrontItem, editContentItem, nameAndAddressItem,
                                                    storeLanguageItem, learnMore, storeNameText, storeUrlText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, which is the first one missing. For example, a
        // missing store URL view leaves id at the store URL text view ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(binding: SiteSettingsBinding) {
        toolbar.setOnBackClickListener(
            ReloadFragmentAction(this)
        )
        toolbar.setNavigationToolbarMenuItemClickListener(MenuClickHandler(this))
        coverImage.setOnClickListener(FragmentClickListener(this, 3))

        articlesAdapter.onItemClick = ItemSelectedHandler(this)
        // The watcher is given null when the fragment has no context. Registering it on
        // viewLifecycleOwner ties it to the view's lifecycle rather than the fragment's, and
        // ToggleHandler receives its status changes.
        NetworkConnectivityWatcher(context?.let { i0_2.j(it) }).apply {
            viewLifecycleOwner.lifecycle.addObserver(this)
            statusListener = ToggleHandler(this@WebsiteAndStorefrontFragment)
        }

        // Stores the provider in the shared holder and replaces any earlier one. It also observes
        // the view lifecycle, so whatever reads activityProvider from the holder gets this
        // fragment's provider.
        ProfileFeatureHolder.activityProvider = LifecycleAwareActivityProvider(this).apply {
            viewLifecycleOwner.lifecycle.addObserver(this)
        }
    }

    override fun setupData(savedState: Bundle?, binding: SiteSettingsBinding) {
        // All four item IDs are registered with the menu here, and onStateChanged decides which of
        // close and open is visible.
        toolbar.inflateNavigationMenu(
            MenuIds.menu_website_and_storefront,
            ViewIds.menu_preview_website,
            ViewIds.menu_share_link,
            ViewIds.menu_close_storefront,
            ViewIds.menu_open_storefront
        )

        toolbar.withNavigationMenuItem(
            menuItemId = ViewIds.menu_close_storefront,
            exec = CloseStorefrontMenuStyler(this)
        )

        // Each row sends the StorefrontEvent it is paired with here, through
        // StorefrontClickListener. The pairing lives only in this map, so changing what a row does
        // means changing its entry. The four widgets are distinct, so no entry overwrites another.
        mapOf(
            nameAndAddressWidget to StorefrontEvent.Confirm,
            editContentWidget to StorefrontEvent.Close,
            customizeStorefrontWidget to StorefrontEvent.Retry,
            storeLanguageWidget to StorefrontEvent.Back
        ).forEach {
            it.key.setOnClickListener(StorefrontClickListener(this, it.value))
        }

        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        articlesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        articlesRecyclerView.adapter = articlesAdapter
    }

    override fun onStateChanged(state: WebsiteAndStorefrontState) {
        storeNameView.text = state.storeName

        storeUrlView.text = state.storeUrl?.substringAfter("://")

        with(coverImage) {
            // A closed store hides the thumbnail with INVISIBLE, which keeps its layout space, and
            // shows the closed icon on the closed background. An open store sets the cover only
            // when state.coverImage is non-null.
            if (state.isClosed) {
                applyVisibility(View.INVISIBLE, thumbImageView)
                val iconResource = DrawableIds.vec_storefront_closed
                setBackgroundResource(DrawableIds.shape_cover_background_closed)
                platformIconImageView.setImageResource(iconResource)
            } else {
                state.coverImage?.let {
                    setCoverImage(it)
                }
            }
        }
        statusView.setVisible(state.isClosed)

        // The two menu items always get opposite visibility, so exactly one of close and open is
        // shown for any state.
        toolbar.run {
            setNavigationMenuItemVisible(
                menuItemId = ViewIds.menu_close_storefront,
                isVisible = !state.isClosed
            )
            setNavigationMenuItemVisible(
                menuItemId = ViewIds.menu_open_storefront,
                isVisible = state.isClosed
            )
        }

        // Worked example: storeType LAUNCHED_INSTANT with instantSiteAvailable and
        // billingPageAvailable both true shows the edit-content row and hides the customize row.
        // Any other storeType reverses that, as long as the matching setting is true. Account
        // settings are read again on every state.
        val isWebsiteVersion = state.storeType == LaunchState.LAUNCHED_INSTANT
        val settings = SiteSettingsFeature.instance.getAccountSettings()
        val isEditorEnabled = settings.instantSiteAvailable && isWebsiteVersion
        val isBillingEnabled = settings.billingPageAvailable && !isWebsiteVersion

        editContentWidget.setVisible(isEditorEnabled)
        customizeStorefrontWidget.setVisible(isBillingEnabled)
        storeLanguageWidget.setVisible(state.isStoreLanguageVisible)

        // The adapter is refilled only for a non-empty list. An empty list hides the section but
        // leaves the adapter's previous items in place.
        val articles = state.learnMoreArticles
        learnMoreSection.setVisible(articles.isNotEmpty())
        if (articles.isNotEmpty()) {
            articlesAdapter.replaceItems(articles)
        }

        toolbar.setProgressVisibility(state.isLoading)
    }

    override fun onMessage(message: ProfileLoadResult) {
        // The when is used as a value with no else branch, so it compiles only while Error and
        // LoadIdle cover every ProfileLoadResult. A new case needs its own branch here.
        val text = when (message) {
            is ProfileLoadResult.Error ->
                ResourceHelper.getStringRes(StringIds.account_settings_updating_undefined_error)
            ProfileLoadResult.LoadIdle ->
                ResourceHelper.getStringRes(StringIds.error_network_absent)
        }
        // No snackbar is shown when the fragment has no view, for example after the view is
        // destroyed.
        view?.let { i_2.showSnackbar(it, text) }
    }

    /**
     * These views are assigned only in initViews(binding), and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: CardWidget
    lateinit var coverImage: CoverImageView
    lateinit var storeNameView: TextView
    lateinit var storeUrlView: TextView
    lateinit var statusView: TextView
    lateinit var nameAndAddressWidget: ListItemWidget
    lateinit var editContentWidget: ListItemWidget
    lateinit var customizeStorefrontWidget: ListItemWidget
    lateinit var storeLanguageWidget: ListItemWidget
    lateinit var learnMoreSection: SectionWithLinearContentView
    lateinit var articlesRecyclerView: RecyclerView
}
