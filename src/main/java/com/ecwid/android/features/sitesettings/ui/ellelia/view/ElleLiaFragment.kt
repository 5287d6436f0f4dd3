/*
 * Shows a card that lists website platforms and hides each platform row that the current
 * ElleLiaState does not include. createBinding inflates the layout and checks that every required
 * child exists. initViews(binding) copies the binding's items into named widget fields.
 * setupListeners and setupData then attach the back action, the helper text and one click listener
 * per row, so both need those fields assigned first. While visible, the fragment is subscribed to
 * the shared RaldaLixFeature, whose states reach onStateChanged.
 */
package com.ecwid.android.features.sitesettings.ui.ellelia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.account2.ResourceStrings as ResourceHelper
import views.findChildViewById
import views.setVisible
import app.resources.StringIds
import app.account.settings2.AccountSettings.SitePlatform
import app.sitebuilder.res.LayoutIds
import app.sitebuilder.res.ViewIds
import app.ui.bindings2.CardListBinding
import app.raldalix.PlatformCommand
import app.raldalix.RaldaLixFeature
import app.raldalix.RaldaLixFeatureHolder
import app.raldalix.ElleLiaState
import app.ellelia.RaldaLixClickListener
import app.ellelia.ElleLiaRefreshAction
import belririo.StateListener
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget

class ElleLiaFragment :
    BaseViewBindingFragmentTemplate<CardListBinding>(),
    StateListener<ElleLiaState> {
    /**
     * Read from RaldaLixFeatureHolder once, when the fragment object is constructed, so this
     * fragment keeps that instance even if the holder is pointed at another feature later.
     */
    val presenter: RaldaLixFeature = RaldaLixFeatureHolder.feature

    /**
     * All of these lateinit widgets are set only in initViews(binding), and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: CardWidget
    lateinit var helperSection: SectionWithLinearContentView
    lateinit var instantSiteWidget: ListItemWidget
    lateinit var wordpressWidget: ListItemWidget
    lateinit var wixWidget: ListItemWidget
    lateinit var squarespaceWidget: ListItemWidget
    lateinit var tildaWidget: ListItemWidget
    lateinit var joomlaWidget: ListItemWidget
    lateinit var weeblyWidget: ListItemWidget
    lateinit var rapidweaverWidget: ListItemWidget

    /**
     * Built on each read, so it must not be read before initViews assigns the widgets, or
     * the lateinit access throws. The "other" row (binding.item3) has no platform and is not in
     * this map.
     */
    val platformToWidget: Map<SitePlatform, ListItemWidget?> get() = run {
        // The values are typed nullable, so onStateChanged uses a safe call, but each entry is a
        // lateinit widget and so is non-null once the map is built.
        mapOf(
            SitePlatform.INSTANTSITE to instantSiteWidget,
            SitePlatform.WORDPRESS to wordpressWidget,
            SitePlatform.WIX to wixWidget,
            SitePlatform.SQUARESPACE to squarespaceWidget,
            SitePlatform.TILDA to tildaWidget,
            SitePlatform.JOOMLA to joomlaWidget,
            SitePlatform.WEEBLY to weeblyWidget,
            SitePlatform.RAPIDWEAVER to rapidweaverWidget
        )
    }

    /**
     * Inverts platformToWidget and rebuilds both maps on every read. toMap keeps the last pair for
     * a repeated key, which cannot happen while the eight widgets are distinct objects. Looking up
     * the other row returns null.
     */
    val widgetToPlatform: Map<ListItemWidget?, SitePlatform> get() = run {
        platformToWidget.entries.map { it.value to it.key }.toMap()
    }

    /**
     * Holds nine rows, the eight platform widgets plus binding.item3. Every row gets a click
     * listener in setupData, but only the first eight take part in visibility updates.
     */
    lateinit var platformWidgets: List<ListItemWidget>

    /** The toolbar's back (through ElleLiaRefreshAction) leaves the screen. */
    override fun initViews() {
        presenter.onAction(PlatformCommand.Cancel)
    }

    /**
     * Confirm is sent before subscribe, and onBecomeHidden removes the subscription, so this
     * fragment is registered for states only between becoming visible and becoming hidden.
     */
    override fun onBecomeVisible() {
        with(presenter) {
            onAction(PlatformCommand.Confirm)
            subscribe(this@ElleLiaFragment)
        }
    }

    override fun onBecomeHidden() {
        with(presenter) {
            unsubscribe(this@ElleLiaFragment)
        }
    }

    override fun initViews(binding: CardListBinding) {
        toolbar = binding.card

        helperSection = binding.section

        // The item numbers follow the argument order of the CardListBinding call in createBinding:
        // instant site, Joomla, other, RapidWeaver, Squarespace, Tilda, Weebly, Wix, WordPress.
        // Reordering either side swaps which platform a row stands for.
        instantSiteWidget = binding.item1
        wordpressWidget = binding.item9
        wixWidget = binding.item8
        squarespaceWidget = binding.item5
        tildaWidget = binding.item6
        joomlaWidget = binding.item2
        weeblyWidget = binding.item7
        rapidweaverWidget = binding.item4

        platformWidgets = listOf(
            instantSiteWidget,
            wordpressWidget,
            wixWidget,
            squarespaceWidget,
            tildaWidget,
            joomlaWidget,
            weeblyWidget,
            rapidweaverWidget,
            binding.item3
        )
    }

    // Inflates the layout and fails with the resource name of the first required view that is missing.
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CardListBinding {
        val view = inflater.inflate(LayoutIds.fragment_website_platforms, parent, false)
        // If the layout root is not a CardWidget, this cast throws ClassCastException before any
        // child lookup, not the missing-view error.
        val card = view as CardWidget
        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // failing ID. For example, a missing Tilda row leaves id at the Tilda ID, and the message
        // names that resource. A child found with the wrong type throws ClassCastException at its
        // cast instead.
        var id = ViewIds.fragment_website_platforms_item_instant_site
        val instantSiteItem = findChildViewById(id, view) as ListItemWidget?
        if (instantSiteItem != null) {
            id = ViewIds.fragment_website_platforms_item_joomla
            val joomlaItem = findChildViewById(id, view) as ListItemWidget?
            if (joomlaItem != null) {
                id = ViewIds.fragment_website_platforms_item_other
                val otherItem = findChildViewById(id, view) as ListItemWidget?
                if (otherItem != null) {
                    id = ViewIds.fragment_website_platforms_item_rapidweaver
                    val rapidweaverItem = findChildViewById(id, view) as ListItemWidget?
                    if (rapidweaverItem != null) {
                        id = ViewIds.fragment_website_platforms_item_squarespace
                        val squarespaceItem = findChildViewById(id, view) as ListItemWidget?
                        if (squarespaceItem != null) {
                            id = ViewIds.fragment_website_platforms_item_tilda
                            val tildaItem = findChildViewById(id, view) as ListItemWidget?
                            if (tildaItem != null) {
                                id = ViewIds.fragment_website_platforms_item_weebly
                                val weeblyItem = findChildViewById(id, view) as ListItemWidget?
                                if (weeblyItem != null) {
                                    id = ViewIds.fragment_website_platforms_item_wix
                                    val wixItem = findChildViewById(id, view) as ListItemWidget?
                                    if (wixItem != null) {
                                        id = ViewIds.fragment_website_platforms_item_wordpress
                                        val wordpressItem = findChildViewById(id, view) as ListItemWidget?
                                        if (wordpressItem != null) {
                                            id = ViewIds.fragment_website_platforms_section_instant_site
                                            val instantSiteSection =
                                                findChildViewById(id, view) as SectionWithLinearContentView?
                                            if (instantSiteSection != null) {
                                                id = ViewIds.fragment_website_platforms_section_platforms
                                                if ((findChildViewById(id, view) as SectionWithLinearContentView?) != null) {
                                                    return CardListBinding(
                                                        card, card, instantSiteItem, joomlaItem, otherItem,
                                                        rapidweaverItem, squarespaceItem, tildaItem, weeblyItem,
                                                        wixItem, wordpressItem, instantSiteSection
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
        }
        // getResourceName turns the ID into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(binding: CardListBinding) {
        toolbar.setOnBackClickListener(ElleLiaRefreshAction(this))
    }

    override fun setupData(savedState: Bundle?, binding: CardListBinding) {
        // The footer string is formatted with the application name supplied under the key "brand".
        helperSection.setHelperText(
            ResourceHelper.formatWithPairs(
                StringIds.Settings_Websites_IS_SectionFooter_wl,
                "brand" to ResourceHelper.getStringRes(StringIds.application_name)
            )
        )

        // Each listener gets both the fragment and its own row, so one listener type serves all
        // nine rows.
        platformWidgets.forEach {
            it.setOnClickListener(RaldaLixClickListener(this, it))
        }
    }

    override fun onStateChanged(state: ElleLiaState) {
        // Only the eight mapped platforms are toggled, and the other row keeps whatever visibility
        // the layout gives it. For example, platformTypes {WIX, TILDA} shows those two rows and
        // hides the remaining six.
        platformToWidget.forEach {
            val contains = state.platformTypes.contains(it.key)
            it.value?.setVisible(contains)
        }
    }
}
