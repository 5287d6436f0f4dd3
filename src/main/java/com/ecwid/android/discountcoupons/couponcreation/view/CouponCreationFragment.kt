/*
 * Builds the coupon-creation screen: a card that holds a type-selection panel (overlayContainer)
 * and a details panel (detailsContainer) with a discount amount input, an amount-type dropdown and
 * a create button. The fragment implements ViewCallbacks, and the presenter it creates with itself
 * changes the UI through those callbacks, for example setLoading, showAdvancedSettings, onDismiss
 * and onCancel, or setAmount. bindViews fills the lateinit view fields, so it must run before
 * bindListeners, initViews or any callback that reads them; otherwise Kotlin throws
 * UninitializedPropertyAccessException. The presenter is subscribed only while the fragment is
 * visible.
 */
package com.ecwid.android.discountcoupons.couponcreation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import click.ClickActionListener
import app.coupon.ActionClickListener
import app.coupon.CloseScreenAction
import app.coupon.DiscountTypeChangeListener
import app.coupon.DiscountValueChangeListener
import app.coupon.PrimaryActionClickListener
import app.coupon.SecondaryActionClickListener
import app.coupon.ViewCallbacks
import app.async.TransitionHelper
import app.coupon6.CouponStyles
import databinding.CouponCreationBinding
import app.dialog2.HapticType
import app.dialog2.Haptics
import views.ViewUtils
import app.orderformat.AppFormatters
import couponpresenter.CouponCreationPresenter
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.NumberEditTextWidget
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.myeshop.android.R

class CouponCreationFragment :
    BaseViewBindingFragmentTemplate<CouponCreationBinding>(),
    ViewCallbacks {

    @JvmField
    val presenter = CouponCreationPresenter(this)
    private lateinit var cardWidget: CardWidget

    private lateinit var overlayContainer: FrameLayout
    private lateinit var detailsContainer: LinearLayout

    private lateinit var onlyDiscountOption: ConstraintLayout
    private lateinit var onlyFreeShippingOption: ConstraintLayout
    private lateinit var discountAndFreeShippingOption: ConstraintLayout
    private lateinit var freeShippingLabel: LinearLayout
    internal lateinit var discountSizeInput: DecimalEditTextWidget
    private lateinit var discountSizeTypeDropdown: DropdownWidget
    private lateinit var createCouponButton: MaterialButton

    /**
     * Only setLoading writes this in the shown code, and it assigns the same TYPE_SELECT value it
     * starts with.
     */
    private var mode = ViewCallbacks.Mode.TYPE_SELECT

    /**
     * Shows the card's progress, disables the free-shipping option and hides the create button;
     * onCancel reverses exactly these three steps.
     */
    override fun onDismiss() {
        cardWidget.setProgressVisibility(true)
        onlyFreeShippingOption.isEnabled = false
        ViewUtils.hide(createCouponButton)
    }

    /**
     * This no-argument override only asks the presenter's screenCloser to close. The widget setup
     * is in the two-argument initViews below.
     */
    override fun initViews() {
        presenter.screenCloser.close()
    }

    /**
     * The create button is the view the haptic feedback is performed on, so it must already be
     * bound.
     */
    override fun onItemSelected(haptic: HapticType) {
        Haptics.performHaptic(createCouponButton, haptic)
    }

    /**
     * Pairs with onBecomeHidden, so the presenter holds this fragment only while it is on screen.
     */
    override fun onBecomeVisible() {
        presenter.subscribe(this)
    }

    override fun onBecomeHidden() {
        presenter.unsubscribe()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CouponCreationBinding {
        // attachToRoot is false because the fragment adds the returned root itself; the container
        // is still passed so the root gets its layout params.
        return CouponCreationBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: CouponCreationBinding) {
        cardWidget = binding.cardWidget
        overlayContainer = binding.newCouponType.couponTypeContainer

        detailsContainer = binding.newCouponDetails.couponDetailsContainer
        onlyDiscountOption = binding.newCouponType.onlyDiscount
        onlyFreeShippingOption = binding.newCouponType.onlyFreeShipping
        discountAndFreeShippingOption = binding.newCouponType.discountAndFreeShipping

        discountSizeInput = binding.newCouponDetails.discountSize
        discountSizeInput.findViewById<View>(zendesk.chat.R.id.content)
        discountSizeTypeDropdown = binding.newCouponDetails.discountSizeType

        freeShippingLabel = binding.newCouponDetails.freeShippingLabel

        createCouponButton = binding.newCouponDetails.createCouponFragmentCreateCouponButton
    }

    override fun bindListeners(binding: CouponCreationBinding) {
        cardWidget.setOnBackClickListener(CloseScreenAction(this))
        onlyDiscountOption.setOnClickListener(PrimaryActionClickListener(this, 0))
        onlyFreeShippingOption.setOnClickListener(SecondaryActionClickListener(this, 0))
        discountAndFreeShippingOption.setOnClickListener(ActionClickListener(this, 0))
        createCouponButton.setOnClickListener(ClickActionListener(this, 1))
        discountSizeInput.valueChangedListener = DiscountValueChangeListener(this)
        discountSizeTypeDropdown.setSelectionListener(DiscountTypeChangeListener(this))
    }

    /**
     * Sets the starting state: the dropdown gets its titles from CouponStyles.currencySymbols, and
     * the amount starts at 0.0, drawn in black because of ZeroColor.BLACK. The suffix is the
     * currency symbol from euroFormatter.
     */
    override fun initViews(savedInstanceState: Bundle?, binding: CouponCreationBinding) {
        discountSizeTypeDropdown.setMenuTitles(CouponStyles.currencySymbols)
        cardWidget.setTitle(R.string.coupon_creation_type)
        discountSizeInput.zeroColor = NumberEditTextWidget.ZeroColor.BLACK
        discountSizeInput.applyValue(0.0)
        discountSizeInput.setSuffix(AppFormatters.euroFormatter.currencySymbol())
    }

    /**
     * The loading flag only switches the free-shipping label, visible for true and gone for false.
     * In both cases the card moves from the type panel to the details panel. The transition starts
     * before the visibility changes so that those changes are animated.
     */
    override fun setLoading(loading: Boolean) {
        freeShippingLabel.visibility = if (loading) View.VISIBLE else View.GONE
        TransitionHelper.beginShortTransition(cardWidget)
        ViewUtils.hide(overlayContainer)
        ViewUtils.show(View.VISIBLE, detailsContainer)
        cardWidget.setTitle(R.string.coupon_creation_details)
        mode = ViewCallbacks.Mode.TYPE_SELECT
    }

    /**
     * Makes the same panel switch and title change as setLoading, but with no transition, no label
     * change and no mode reset.
     */
    override fun showAdvancedSettings() {
        ViewUtils.hide(overlayContainer)
        ViewUtils.show(View.VISIBLE, detailsContainer)
        cardWidget.setTitle(R.string.coupon_creation_details)
    }

    override fun onCancel() {
        onlyFreeShippingOption.isEnabled = true
        cardWidget.setProgressVisibility(false)
        ViewUtils.show(View.VISIBLE, createCouponButton)
    }

    override fun onConfirm() {
        // requireView throws IllegalStateException if this runs when the fragment has no view.
        Snackbar.make(requireView(), R.string.coupon_creation_error, Snackbar.LENGTH_LONG).show()
    }

    override fun setAmount(amount: Double) {
        // Replaces the current input value. For example, setAmount(15.0) shows 15 with the
        // currency suffix set in initViews.
        discountSizeInput.applyValue(amount)
    }

    override fun onSelectionChanged() {
        createCouponButton.isEnabled = true
        // The cast to String? picks the String overload of setError; null clears any error shown
        // on the input.
        discountSizeInput.setError(null as String?)
    }
}
