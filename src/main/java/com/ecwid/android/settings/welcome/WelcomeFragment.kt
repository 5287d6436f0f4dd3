/*
 * Builds and runs a welcome screen: a card of to-do items for editing the site, adding a product,
 * setting shipping and payment, and placing a test order. createBinding inflates the layout and
 * checks every required child. bindViews copies the binding's items into lateinit fields.
 * setupViews decorates those items and uses the current account settings to decide whether the
 * edit-site item is visible. setListeners attaches an action or a presenter-backed click handler
 * to each card. The presenter is created with this fragment as its WelcomeListener, and
 * onWelcomeFinished, the listener callback, hides the shipping item.
 */
package com.ecwid.android.settings.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.layouts.VerticalListWidget
import com.myeshop.android.R
import app.account.settings2.AccountSettingsManager
import welcomebinding.FragmentWelcomeBinding
import app.navigation4.NavigationHelper
import views.ViewUtils
import app.settings.welcome.AddProductClickHandler
import app.settings.welcome.EditStarterSiteAction
import app.settings.welcome.FinishWelcomeAction
import app.settings.welcome.PlaceTestOrderClickHandler
import app.settings.welcome.SetPaymentClickHandler
import app.settings.welcome.SetShippingClickHandler
import app.settings.welcome.WelcomeListener
import app.settings.welcome.WelcomePresenter

class WelcomeFragment : BaseViewBindingFragmentTemplate<FragmentWelcomeBinding>(), WelcomeListener {
    /**
     * Assigned in the initializer, so every lifecycle callback and click handler shares this one
     * presenter instance.
     */
    internal lateinit var presenter: WelcomePresenter

    /**
     * Set only in bindViews; reading any of these fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardWidget: CardWidget
    lateinit var editSiteItem: DashboardTodoItemView
    lateinit var addProductItem: DashboardTodoItemView
    lateinit var editShippingItem: DashboardTodoItemView
    lateinit var editPaymentItem: DashboardTodoItemView
    lateinit var addOrderItem: DashboardTodoItemView

    init {
        // Runs at construction, before any view callback, so later methods can use presenter
        // without a lateinit check.
        presenter = WelcomePresenter(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWelcomeBinding {
        val root = inflater.inflate(R.layout.fragment_welcome, container, false)
        // The cast throws ClassCastException if the layout root is not a CardWidget; the same
        // instance is passed twice to the binding below.
        val widget = root as CardWidget

        // Every required child must be present; otherwise report the missing id
        var id = R.id.fragment_welcome_item_add_order
        val addOrderView = ViewUtils.findChildViewById(id, root) as DashboardTodoItemView?
        if (addOrderView != null) {
            id = R.id.fragment_welcome_item_add_product
            val addProductView = ViewUtils.findChildViewById(id, root) as DashboardTodoItemView?
            if (addProductView != null) {
                id = R.id.fragment_welcome_item_edit_payment
                val editPaymentView = ViewUtils.findChildViewById(id, root) as DashboardTodoItemView?
                if (editPaymentView != null) {
                    id = R.id.fragment_welcome_item_edit_shipping
                    val editShippingView = ViewUtils.findChildViewById(id, root) as DashboardTodoItemView?
                    if (editShippingView != null) {
                        id = R.id.fragment_welcome_item_edit_site
                        val editSiteView = ViewUtils.findChildViewById(id, root) as DashboardTodoItemView?
                        if (editSiteView != null) {
                            id = R.id.fragment_welcome_list_widget_business_section
                            // The business-section list is only checked for presence; it is not
                            // passed to the binding.
                            if ((ViewUtils.findChildViewById(id, root) as VerticalListWidget?) != null) {
                                return FragmentWelcomeBinding(
                                    widget,
                                    widget,
                                    addOrderView,
                                    addProductView,
                                    editPaymentView,
                                    editShippingView,
                                    editSiteView,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id; for
        // example, with add-order present but add-product absent, id is
        // fragment_welcome_item_add_product.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindViews(binding: FragmentWelcomeBinding) {
        // setupViews and setListeners read these fields, so this copy must happen before either of
        // them runs.
        cardWidget = binding.cardWidget
        editSiteItem = binding.editSiteItem
        addProductItem = binding.addProductItem
        editShippingItem = binding.editShippingItem
        editPaymentItem = binding.editPaymentItem
        addOrderItem = binding.addOrderItem
    }

    override fun setupViews(
        savedInstanceState: Bundle?,
        binding: FragmentWelcomeBinding,
    ) {
        editSiteItem.setEmoji("\uD83D\uDDBC\uFE0F")
        addProductItem.setEmoji("\uD83C\uDFF7\uFE0F")
        editShippingItem.setEmoji("\uD83D\uDCE6")
        editPaymentItem.setEmoji("\uD83D\uDCB8")
        addOrderItem.setEmoji("\uD83D\uDECD\uFE0F")

        // Only these two items lose their action button; the site, shipping and payment items keep
        // theirs.
        ViewUtils.hide(addProductItem.actionButton)
        ViewUtils.hide(addOrderItem.actionButton)

        val settings = AccountSettingsManager.currentSettings

        // Both flags must be true; for example, instantSiteAvailable true with isOnEcwidDomain
        // false gives false, and the item is hidden.
        val editSiteAvailable = settings.instantSiteAvailable && settings.isOnEcwidDomain
        ViewUtils.setVisible(editSiteItem, editSiteAvailable)
    }

    override fun setListeners(binding: FragmentWelcomeBinding) {
        // Back and edit-site actions take the fragment itself, while the other four handlers take
        // the presenter.
        cardWidget.setOnBackClickListener(FinishWelcomeAction(this))
        editSiteItem.cardClick = EditStarterSiteAction(this)
        addProductItem.cardClick = AddProductClickHandler(presenter)
        editShippingItem.cardClick = SetShippingClickHandler(presenter)
        editPaymentItem.cardClick = SetPaymentClickHandler(presenter)
        addOrderItem.cardClick = PlaceTestOrderClickHandler(presenter)
    }

    override fun initViews() {
        // The exit is logged first and the screen is left afterwards; mode 2 and every other mode
        // make the same navigateBack call.
        val analytics = presenter.logger
        analytics.trackExit()

        val messenger = presenter.messenger
        when (messenger.mode) {
            2 -> NavigationHelper.navigateBack()
            else -> NavigationHelper.navigateBack()
        }
    }

    override fun onWelcomeFinished() {
        // Only the shipping item is hidden; the card and the other items keep their current
        // visibility.
        ViewUtils.hide(editShippingItem)
    }

    override fun onBecomeVisible() {
        // When shipping is not needed, the listener is told the welcome is finished.
        val isShippingNotNeeded = AccountSettingsManager.isShippingNotNeeded()
        if (isShippingNotNeeded) {
            presenter.listener.onWelcomeFinished()
        }
    }

    override fun onBecomeHidden() {
        // no-op
    }
}
