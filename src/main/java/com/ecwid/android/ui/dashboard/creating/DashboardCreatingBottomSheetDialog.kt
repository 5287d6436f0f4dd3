/*
 * Bottom sheet offering three actions (add product, create discount and create order) that also
 * acts as the DashboardView of its own presenter. bindViews stores the three widgets from the
 * inflated binding in lateinit fields. It must run before onBindingReady attaches the click
 * listeners and before any visibility setter, or the field access throws. The view-interface
 * setters are repurposed: setRefreshEnabled toggles the order item and setProgressVisible toggles
 * the discount item. Each onStart recomputes both from feature flags and billing and logs that the
 * menu opened, and cancelling logs a separate event.
 */
package com.ecwid.android.ui.dashboard.creating

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import clicklisteners.ActionClickListener as ViewClickListener
import app.click3.ActionClickListener
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.ecwid.android.upgrade.UpgradeDialogInfo
import app.account2.FeatureFlags
import app.dashboard.DashboardPresenter
import app.dashboard.DashboardView
import app.databinding.DashboardCreatingBinding
import app.ui.click2.ClickHandler
import upgrade.UpgradeDialogs
import views.ViewUtils

class DashboardCreatingBottomSheetDialog :
	BottomSheetViewBindingFragment<DashboardCreatingBinding>(true), DashboardView {

	companion object {
		const val DEFAULT_INDEX = 0
	}

	lateinit var addProductWidget: TextWidget

	lateinit var createDiscountWidget: TextWidget

	lateinit var createOrderWidget: TextWidget

	/**
	 * Created with this sheet as its view during construction, so it exists before any lifecycle
	 * callback.
	 */
	@JvmField
	val presenter = DashboardPresenter(this)

	override fun bindViews(binding: DashboardCreatingBinding) {
		val addProduct = binding.addProduct
		addProductWidget = addProduct
		val createDiscount = binding.createDiscount
		createDiscountWidget = createDiscount
		val createOrder = binding.createOrder
		createOrderWidget = createOrder
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?):
		DashboardCreatingBinding = DashboardCreatingBinding.inflate(inflater, container, false)

	override fun onBindingReady(binding: DashboardCreatingBinding) {
		// Each item gets a different listener class, given this sheet and its own integer code 1,
		// 2 or 3.
		addProductWidget.setOnClickListener(ActionClickListener(this, 1))
		createDiscountWidget.setOnClickListener(ViewClickListener(this, 2))
		createOrderWidget.setOnClickListener(ClickHandler(this, 3))
	}

	override fun onBindingCreated(savedInstanceState: Bundle?, binding: DashboardCreatingBinding) {
		// This shows the order item up front, and onStart then recomputes its visibility from
		// the flags.
		this.setRefreshEnabled(true)
	}

	/**
	 * This shows or hides the create-discount item, not a progress bar.
	 */
	override fun setProgressVisible(visible: Boolean) {
		ViewUtils.setVisible(createDiscountWidget, visible)
	}

	override fun close() {
		this.dismiss()
	}

	override fun showEmptyState() {
		// Opens the order-editor upgrade dialog, passing the source string order_create.
		UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.OrderEditor("order_create"))
	}

	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		// Logged after the base handling, and only on cancel (such as back or an outside touch),
		// not when close dismisses the sheet.
		presenter.screen.analytics.logEvent("cancel")
	}

	override fun onStart() {
		super.onStart()
		val ffEditor = FeatureFlags.isOrderEditorEnabled
		// The order item stays visible if the order-editor flag is on or any billing is
		// available.
		val isAccrualsEnabled =
			ffEditor || presenter.billingManager.getAvailability().isAnyBilling
		// Example: with the editor flag off but some billing available, the value is true and the
		// order item shows, while both off hides it.
		presenter.view.setRefreshEnabled(isAccrualsEnabled)
		// The create-discount item's visibility follows the coupons flag.
		presenter.view.setProgressVisible(FeatureFlags.couponsAvailable.get())

		presenter.screen.analytics.logEvent("get_plusMenu_opened")
	}

	/**
	 * This toggles the create-order item.
	 */
	override fun setRefreshEnabled(enabled: Boolean) {
		ViewUtils.setVisible(createOrderWidget, enabled)
	}
}
