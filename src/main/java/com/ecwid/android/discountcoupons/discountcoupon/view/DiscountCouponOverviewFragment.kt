/*
 * Shows one discount coupon and binds its data to cached widgets: code and name, discount amount,
 * a status dropdown, minimum-subtotal and uses-limit limits, category and product filters, and
 * usage totals. The presenter pushes data in through the CouponOverviewView callbacks
 * onCouponSelected, updateDiscount and onFilterSelected. Those callbacks write to lateinit views
 * assigned in initViews(binding), so binding has to happen before they run. The coupon id comes
 * from the "coupon_id" argument set by newInstance. The presenter's lastDetails drives back press,
 * sharing and delete confirmation.
 */
package com.ecwid.android.discountcoupons.discountcoupon.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.i_2
import app.cardpager.BackPressHandler
import app.cardpager.CardWidgetLocator
import app.cardpager.PageIndexListener
import app.categorydetails.ItemActionClickListener
import app.categorydetails.MainActionClickListener
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.TextViewSectionWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.google.android.play.core.appupdate.d_2
import com.myeshop.android.R
import app.coupon3.CouponModel
import app.coupon3.CouponModel.CouponStatus.ACTIVE
import app.coupon3.CouponModel.CouponStatus.EXPIRED
import app.coupon3.CouponModel.CouponUsesLimit.UNLIMITED
import app.discount.coupon.DiscountCouponCatalogLimits
import app.coupon.overview.CouponOverviewView
import app.coupon.overview.CouponStatusToggleHandler
import app.coupon.overview.WizardActionListener
import app.coupon6.CouponStyles
import app.databinding.FragmentDiscountCouponBinding
import app.orderformat.AppFormatters
import koinscope.ScopeResolver
import org.greenrobot.eventbus.EventBus
import app.navigation4.NavigationHelper
import app.discount.DiscountCouponPresenter
import app.account2.ResourceStrings
import screen.ScreenLaunchWatcher
import app.screens.DiscountCouponDetailsScreen
import views.ViewUtils
import java.math.BigDecimal

/**
 * Overview fragment for discount coupons.
 */
class DiscountCouponOverviewFragment : BaseViewBindingFragmentTemplate<FragmentDiscountCouponBinding>(), CouponOverviewView, PageIndexListener, BackPressHandler {
    /**
     * Each of these views is assigned in initViews(binding); reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentLayout      : LinearLayout
    lateinit var codeContainer      : LinearLayout
    lateinit var codeText           : TextWidget
    lateinit var copyButton         : ButtonWidget
    lateinit var amountWidget       : TextWidget
    lateinit var statusDropdown     : DropdownWidget
    lateinit var statusText         : TextView
    lateinit var ordersButton       : ButtonWidget
    lateinit var usageDetailsText   : TextWidget
    lateinit var limitsContainer    : LinearLayout
    lateinit var minSubtotalSection : TextViewSectionWidget
    lateinit var usesSection        : TextViewSectionWidget
    lateinit var appliesToContainer : LinearLayout
    lateinit var categoriesSection  : TextViewSectionWidget
    lateinit var productsSection    : TextViewSectionWidget

    /**
     * Is false when there is no arguments bundle or the key is absent, and is read once, on first
     * use.
     */
    val isOutstanding: Lazy<Boolean> = lazy { arguments?.getBoolean("is_outstanding") ?: false }

    /**
     * Created together with the fragment; it gets this fragment as its view in onBecomeVisible.
     */
    val presenter = DiscountCouponPresenter()
    private val cardHelper = CardWidgetLocator(this)
    /**
     * The scope lookup runs on first access, under a lock, and is then cached.
     */
    val screenLaunchWatcher: Lazy<ScreenLaunchWatcher> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.scopeOf(this).get(
                ScreenLaunchWatcher::class, null, null)
    }

    /**
     * Zero is returned when the fragment is not outstanding.
     */
    override fun getNavigationBarColor(): Int =
        if (isOutstanding.value) ResourceStrings.getColor(R.color.color_system_navigation_bar) else 0

    override fun initViews() {
        screenLaunchWatcher.value.pop()
        NavigationHelper.instance.navigateBack()
    }

    override fun onBecomeVisible() {
        presenter.view = this
        // The presenter is registered on the default EventBus every time the fragment becomes
        // visible; presenter.reset() in onBecomeHidden is its only counterpart here.
        EventBus.getDefault().register(presenter)
        presenter.view?.let {
            val couponId = it.getSelectedId()
            presenter.couponStatus.apply {
                removeDiscountCoupon(couponId)
                deleteDiscountCoupon(couponId)
            }
        }
    }

    override fun onBecomeHidden() = presenter.reset()

    /**
     * Binding fields are mapped to the cached views by the code below, not by name similarity. For
     * example, statusText is the date-limits widget that setSearchQuery toggles.
     */
    override fun initViews(binding: FragmentDiscountCouponBinding) = with(binding) {
        contentLayout = fragmentDiscountCouponContentLinearLayout
        amountWidget = fragmentDiscountCouponOverviewTextWidgetDiscount
        statusText = fragmentDiscountCouponOverviewTextWidgetDateLimits
        statusDropdown = fragmentDiscountCouponOverviewDropdownWidgetStatus
        codeContainer = fragmentDiscountCouponLinearLayoutPrivateNoteContainer
        codeText = fragmentDiscountCouponOverviewTextWidgetPrivateNote
        copyButton = fragmentDiscountCouponOverviewButtonWidgetPrivateNote
        limitsContainer = fragmentDiscountCouponOverviewStatusLinearLayoutLimitsContainer
        minSubtotalSection = fragmentDiscountCouponOverviewStatusTextViewSectionWidgetMinSubtotal
        usesSection = fragmentDiscountCouponOverviewStatusTextViewSectionWidgetNumberOfUses
        appliesToContainer = fragmentDiscountCouponOverviewStatusLinearLayoutAppliedToContainer
        categoriesSection = fragmentDiscountCouponOverviewStatusTextViewSectionWidgetCategories
        productsSection = fragmentDiscountCouponOverviewStatusTextViewSectionWidgetProducts
        ordersButton = fragmentDiscountCouponOverviewButtonWidgetOrders
        usageDetailsText = fragmentDiscountCouponOverviewUseDetailsTextWidgetOrders
    }

    /**
     * The parent is not attached, because the fragment framework adds the returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiscountCouponBinding =
            FragmentDiscountCouponBinding.inflate(inflater, container, false)

    /**
     * When the presenter holds no loaded details, a back press triggers nothing here.
     */
    override fun onBackPressed() {
        presenter.lastDetails?.let {
            NavigationHelper.instance.getModalNavigator()
                    .showDialog(DiscountCouponDetailsScreen(it.id))
        }
    }

    /**
     * Each listener gets this fragment and a fixed index (0, 2, 1), so clicks are routed back into
     * the CouponOverviewView callbacks.
     */
    override fun setupListeners(binding: FragmentDiscountCouponBinding) {
        codeContainer.setOnClickListener(
                WizardActionListener(this, 0))
        copyButton.setOnClickListener(
                MainActionClickListener(this, 2))
        ordersButton.setOnClickListener(
                ItemActionClickListener(this, 1))
        statusDropdown.setSelectionListener(CouponStatusToggleHandler(this))
    }

    override fun setupData(args: Bundle?, binding: FragmentDiscountCouponBinding) {
        // onCouponSelected selects an entry by its status's index in CouponStyles.statuses, so
        // that index is taken to match the position of the text supplied here.
        statusDropdown.setMenuItemsWithColors(CouponStyles.getStatusTexts(), CouponStyles.getColors())
    }

    /**
     * The position is compared against menu item ids, and any other value is ignored.
     */
    override fun onPageIndexChanged(position: Int) {
        when (position) {
            R.id.menu_discount_coupon_item_sharing -> shareCoupon()
            R.id.menu_discount_coupon_item_delete -> presenter.view?.onRefresh()
        }
    }

    private fun shareCoupon() {
        // Returns without effect until a coupon has been loaded into lastDetails.
        val details = presenter.lastDetails ?: return
        when (details.status) {
            // Only ACTIVE coupons reach allowShowCouponCode. Every other status calls
            // showEmptyState, which shows the sharing-disabled message.
            ACTIVE -> presenter.couponStatus.allowShowCouponCode(details)
            else -> presenter.view?.showEmptyState()
        }
    }

    /**
     * Deletion happens only through the positive button of this dialog, not when the dialog is
     * shown.
     */
    override fun onRefresh() {
        val dialog = ConfirmationDialogFragment.Factory.newInstance(
                messageResId = R.string.coupon_dialog_delete_confirmation,
                positiveResId = R.string.menu_delete, negativeResId = R.string.menu_cancel,
                positiveColorResId = R.color.orange_red
        )
        // Navigates back after the positive click even when lastDetails is null and nothing was
        // deleted.
        dialog.positiveCallback = {
            presenter.run {
                lastDetails?.let {
                    couponStatus.deleteDiscountCoupon(it.id)
                }
            }
            NavigationHelper.instance.navigateBack()
        }
        // The dialog is hosted by the child fragment manager under this tag.
        dialog.show(childFragmentManager, "confirmation_dialog_fragment")
    }

    /**
     * Any non-null query shows the widget, including an empty string; null hides it.
     */
    override fun setSearchQuery(query: String?) {
        ViewUtils.setVisible(statusText, query != null)
        statusText.text = query
    }

    override fun onCouponSelected(coupon: CouponModel) {
        // When no pager card is found, the title update is skipped and the rest still runs.
        cardHelper.pagerCard?.setTitle(coupon.code)

        amountWidget.setText(AppFormatters.discountFormatter.formatDiscount(coupon.discount, coupon.discountType))

        // Expired coupons get a disabled dropdown showing fixed text. Other statuses select the
        // index from CouponStyles.statuses, which is -1 when the status is not in that list.
        val isCouponExpired = coupon.status == EXPIRED
        statusDropdown.setEnabled(!isCouponExpired)
        when {
            isCouponExpired -> statusDropdown.setText(R.string.coupon_status_expired)
            else -> statusDropdown.setSelected(CouponStyles.statuses.indexOf(coupon.status))
        }
        // Reused here to refresh the name and code row from the same coupon.
        onCouponDeleteClick(coupon)

        // The limits container shows when either limit applies. For example, minSubtotal 0 with an
        // UNLIMITED usesLimit hides it, while minSubtotal 10 shows it.
        val subtotalNotEmpty = coupon.minSubtotal > BigDecimal.ZERO
        ViewUtils.setVisible(limitsContainer,
                subtotalNotEmpty || coupon.usesLimit != UNLIMITED)

        ViewUtils.setVisible(minSubtotalSection, coupon.minSubtotal > BigDecimal.ZERO)
        // The text is set even while the section is hidden.
        minSubtotalSection.text = AppFormatters.euroFormatter.apply(coupon.minSubtotal)

        ViewUtils.setVisible(usesSection, coupon.usesLimit != UNLIMITED)
        usesSection.setText(coupon.usesLimit.getStringResource())

        val filters = coupon.limits
        // A null list counts as empty. Only the container's visibility is set here, and the
        // section contents come from onFilterSelected.
        val hasFilters = !(filters.categories.isNullOrEmpty() && filters.products.isNullOrEmpty())
        ViewUtils.setVisible(appliesToContainer, hasFilters)

        // Content appears only after a coupon has been bound.
        ViewUtils.setVisibility(View.VISIBLE, contentLayout)
    }

    override fun onAddCouponClick() {
        cardHelper.pagerCard?.hideHorizontalProgressBar()
    }

    /**
     * Zero or negative orderCount gives the never-used text and hides the orders button. For
     * example, 3 uses with totalSales 45 picks the plural form for 3 and formats it with 3 and the
     * formatted 45.
     */
    override fun updateDiscount(coupon: CouponModel, totalSales: BigDecimal) {
        val uses = coupon.orderCount
        val usesText = if (uses <= 0L) {
            getString(R.string.coupon_details_never_used)
        } else {
            val fee = AppFormatters.euroFormatter.apply(totalSales)
            // uses.toInt() only selects the plural form, while the Long itself is passed as the
            // format argument.
            resources.getQuantityString(R.plurals.coupon_details_use, uses.toInt(), uses, fee)
        }
        usageDetailsText.setText(usesText)
        ViewUtils.setVisible(ordersButton, uses > 0)
    }

    override fun showEmptyState() {
        i_2.showMessage(R.string.discount_coupon_sharing_disabled)
    }

    /**
     * A null name is treated as empty both in the comparison and in the displayed text. The copy
     * button is always shown in the opposite state to the name container.
     */
    override fun onCouponDeleteClick(coupon: CouponModel) {
        // The name container is shown only when the name differs from the code
        val isEditMode = d_2.j(coupon.code) != d_2.j(coupon.name.orEmpty())
        ViewUtils.setVisible(codeContainer, isEditMode)
        ViewUtils.setVisible(copyButton, !isEditMode)
        codeText.setText(coupon.name.orEmpty())
    }

    override fun onLoadMore() {
        cardHelper.pagerCard?.showHorizontalProgressBar()
    }

    /**
     * Each list is joined by newlines, so an empty list yields empty text and a hidden section.
     * The container shows if either list has entries.
     */
    override fun onFilterSelected(filters: DiscountCouponCatalogLimits) {
        val haveCategories = filters.categories.isNotEmpty()
        val haveProducts = filters.products.isNotEmpty()
        val hasFilters = haveProducts || haveCategories
        ViewUtils.setVisible(appliesToContainer, hasFilters)
        ViewUtils.setVisible(categoriesSection, haveCategories)
        categoriesSection.text = filters.categories.joinToString(separator = "\n") {
            it.name
        }
        ViewUtils.setVisible(productsSection, haveProducts)
        productsSection.text = filters.products.joinToString(separator = "\n") { it.name }
    }

    /**
     * Throws when the fragment has no arguments bundle, and returns 0 when the key is missing.
     */
    override fun getSelectedId(): Long = requireArguments().getLong("coupon_id", 0L)

    companion object {
        const val INITIAL_INDEX = 0

        // Sets only "coupon_id", so isOutstanding stays false for instances made here.
        fun newInstance(id: Long) = DiscountCouponOverviewFragment().apply {
            arguments = Bundle().apply { putLong("coupon_id", id) }
        }
    }
}
