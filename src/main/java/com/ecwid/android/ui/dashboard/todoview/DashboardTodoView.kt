/*
 * Inflates the dashboard to-do layout into this frame, looks up five to-do rows and two progress
 * cards, and implements SetupView so that SetupPresenter can drive what they show. Each row and
 * card gets click, check, done, close and progress handlers that each wrap the same presenter, so
 * user input goes to the presenter. The presenter then calls the overridden methods below to check
 * or uncheck rows, set card progress, or show and hide cards. The "done" methods check the related
 * rows at once and then post a runnable on the card after a short delay.
 */
package com.ecwid.android.ui.dashboard.todoview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.s1_2
import androidx.appcompat.widget.t1_2
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoCardWidget
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView
import com.myeshop.android.R
import app.listeners.DashboardCallbackAdapter
import app.listeners.ReportRunnable
import app.callbacks2.TaskRunner
import app.dashboard.todo.AddProductClickRef
import app.dashboard.todo.AddProductTodoCompletedRef
import app.dashboard.todo.BusinessCardProgressBarClickRef
import app.dashboard.todo.CloseBusinessSettingsWidgetClickRef
import app.dashboard.todo.CloseStoreSetupWidgetClickRef
import app.dashboard.todo.DoneBusinessSettingsClickRef
import app.dashboard.todo.DoneStoreSetupWidgetClickRef
import app.dashboard.todo.EditSiteClickRef
import app.dashboard.todo.EditSiteTodoCompletedRef
import app.dashboard.todo.PlaceOrderTodoCompletedRef
import app.dashboard.todo.PlaceTestOrderClickRef
import app.dashboard.todo.SetPaymentClickRef
import app.dashboard.todo.SetPaymentTodoCompletedRef
import app.dashboard.todo.SetShippingClickRef
import app.dashboard.todo.SetShippingTodoCompletedRef
import app.dashboard.todo.SetupPresenter
import app.dashboard.todo.SetupView
import app.dashboard.todo.StoreSetupCardProgressBarClickRef
import views.ViewUtils

class DashboardTodoView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
    SetupView {
    /**
     * Created during property initialization with this view, which happens before the init block
     * below has looked up any child view, so the view methods here only work once init has
     * finished.
     */
    internal val presenter: SetupPresenter = SetupPresenter(this)
    /**
     * Milliseconds passed to postDelayed by the done and not-started methods, so the card runnable
     * fires after the row changes have been applied.
     */
    private val animationDelayMs: Long = 150

    /**
     * Receives the views passed to the one-argument addView and removeView overrides, instead of
     * this frame.
     */
    private var containerLayout: FrameLayout
    private var editSiteItem: DashboardTodoItemView
    private var addProductItem: DashboardTodoItemView
    private var editShippingItem: DashboardTodoItemView
    private var editPaidItem: DashboardTodoItemView
    private var addOrderItem: DashboardTodoItemView
    private var businessCard: DashboardTodoCardWidget
    private var storeSetupCard: DashboardTodoCardWidget
    private var shippingDivider: HorizontalDivider

    init {
        // Attaches the layout's children directly to this frame; every findViewById below depends
        // on this running first.
        LayoutInflater.from(getContext()).inflate(R.layout.view_dashboard_todo, this)

        containerLayout = findViewById(R.id.view_dashboard_todo_frame_layout_container)
        editSiteItem = findViewById(R.id.view_dashboard_todo_todo_item_edit_site)
        addProductItem = findViewById(R.id.view_dashboard_todo_todo_item_add_product)
        editShippingItem = findViewById(R.id.view_dashboard_todo_todo_item_edit_shipping)
        editPaidItem = findViewById(R.id.view_dashboard_todo_todo_item_edit_paid)
        addOrderItem = findViewById(R.id.view_dashboard_todo_todo_item_add_order)
        businessCard =
            findViewById(R.id.view_dashboard_todo_card_widget_todo_business)
        storeSetupCard =
            findViewById(R.id.view_dashboard_todo_card_widget_todo_setup)
        shippingDivider = findViewById(R.id.view_dashboard_todo_divider_shipping)

        // The label strings are passed through unchanged for each row to display.
        editSiteItem.setEmoji("\uD83D\uDDBC\uFE0F")
        addProductItem.setEmoji("\uD83C\uDFF7\uFE0F")
        editShippingItem.setEmoji("\uD83D\uDCE6")
        editPaidItem.setEmoji("\uD83D\uDCB8")
        addOrderItem.setEmoji("\uD83D\uDECD\uFE0F")

        // Bottom dividers are hidden on these two rows only; the other rows keep theirs.
        ViewUtils.hide(addProductItem.bottomDivider)
        ViewUtils.hide(addOrderItem.bottomDivider)

        // Row taps are forwarded to the presenter through a separate wrapper per row.
        editSiteItem.cardClick = EditSiteClickRef(presenter)
        addProductItem.cardClick = AddProductClickRef(presenter)
        editShippingItem.cardClick = SetShippingClickRef(presenter)
        editPaidItem.cardClick = SetPaymentClickRef(presenter)
        addOrderItem.cardClick = PlaceTestOrderClickRef(presenter)


        // Separate wrappers forward each row's check action to the presenter.
        editSiteItem.checkItem = EditSiteTodoCompletedRef(presenter)
        addProductItem.checkItem = AddProductTodoCompletedRef(presenter)
        editShippingItem.checkItem = SetShippingTodoCompletedRef(presenter)
        editPaidItem.checkItem = SetPaymentTodoCompletedRef(presenter)
        addOrderItem.checkItem = PlaceOrderTodoCompletedRef(presenter)

        businessCard.onDoneClick = DoneBusinessSettingsClickRef(presenter)
        storeSetupCard.onDoneClick = DoneStoreSetupWidgetClickRef(presenter)

        businessCard.onCloseClick = CloseBusinessSettingsWidgetClickRef(presenter)
        storeSetupCard.onCloseClick = CloseStoreSetupWidgetClickRef(presenter)

        // Tapping a card's progress bar is forwarded to the presenter, distinct from its done and
        // close actions.
        businessCard.onProgressClick = BusinessCardProgressBarClickRef(presenter)
        storeSetupCard.onProgressClick = StoreSetupCardProgressBarClickRef(presenter)


    }

    override fun setBusinessSettingsInProgress() {
        businessCard.showProgressState()
    }

    /**
     * Only this one-argument overload is redirected; every added view fills the container using
     * MATCH_PARENT in both directions, and other addView overloads still add to this frame.
     */
    override fun addView(view: View) {
        containerLayout.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun setBusinessSettingsDoneCount(progress: Int) {
        businessCard.setProgress(progress)
    }

    override fun setOrderItemItemNotFinished() {
        addOrderItem.showUnchecked()
    }

    override fun setPaymentItemFinished() {
        editPaidItem.showChecked()
    }

    override fun setOrderItemFinished() {
        addOrderItem.showChecked()
    }

    override fun showStoreSetupFilled() {
        ViewUtils.hide(storeSetupCard)
    }

    override fun setShippingItemFinished() {
        editShippingItem.showChecked()
    }

    override fun setProductCreatedNotFinished() {
        addProductItem.showUnchecked()
    }

    override fun setPaymentItemNotFinished() {
        editPaidItem.showUnchecked()
    }

    /**
     * The shipping divider is hidden together with the row, so no separator is left without a row.
     */
    override fun hideShippingTodo() {
        ViewUtils.hide(editShippingItem)
        ViewUtils.hide(shippingDivider)
    }

    override fun onBusinessCardProgressBarClick() {
        // The presenter's business-settings done handler becomes the action for the popup's menu
        // items.
        showSettingsMenu(businessCard, presenter::onDoneBusinessSettingsWidgetClick)
    }

    override fun showBusinessParamsNotFilled() {
        // Counterpart of showBusinessParamsFilled, which hides the same card.
        ViewUtils.show(View.VISIBLE, businessCard)
    }

    override fun setStoreSetupInProgress() {
        storeSetupCard.showProgressState()
    }

    override fun setShippingItemNotFinished() {
        editShippingItem.showUnchecked()
    }

    override fun setProductCreatedFinished() {
        addProductItem.showChecked()
    }

    /**
     * Only the shipping, payment and order rows are checked here; the site and product rows belong
     * to setBusinessSettingsDone.
     */
    override fun setStoreSetupDone() {
        editShippingItem.showChecked()
        editPaidItem.showChecked()
        addOrderItem.showChecked()

        // Runs on the UI thread after animationDelayMs, so the row checks are applied before the
        // card runnable fires.
        postDelayed(TaskRunner(storeSetupCard, 2), animationDelayMs)
    }

    override fun setBusinessSettingsDone() {
        addProductItem.showChecked()
        editSiteItem.showChecked()

        // Checks the product and site rows first, then delays the card runnable by the same amount
        // as the store-setup path.
        postDelayed(t1_2(businessCard, 1), animationDelayMs)
    }

    override fun setBusinessSettingsNotStarted() {
        // Unlike the done path, no row is changed; only a delayed runnable is posted for the card.
        postDelayed(s1_2(businessCard, 1), animationDelayMs)
    }

    override fun removeView(view: View) {
        containerLayout.removeView(view)
    }

    override fun onStoreSetupCardProgressBarClick() {
        showSettingsMenu(storeSetupCard, presenter::onDoneStoreSetupWidgetClick)
    }

    /**
     * Sets the card's maximum, which setBusinessSettingsDoneCount fills up to, for example 1 done
     * of a maximum of 2.
     */
    override fun setBusinessSettingsCount(maxSize: Int) {
        businessCard.setMaxProgress(maxSize)
    }

    override fun setStoreSetupSettingsCount(maxSize: Int) {
        storeSetupCard.setMaxProgress(maxSize)
    }

    override fun setStoreSetupNotStarted() {
        // Same pattern as setBusinessSettingsNotStarted, applied to the store-setup card.
        postDelayed(ReportRunnable(storeSetupCard, 1), animationDelayMs)
    }

    override fun setStoreSetupDoneCount(progress: Int) {
        storeSetupCard.setProgress(progress)
    }

    /**
     * A filled business card is hidden rather than removed, so showBusinessParamsNotFilled can
     * show it again.
     */
    override fun showBusinessParamsFilled() {
        ViewUtils.hide(businessCard)
    }

    override fun setEditSiteItemFinished() {
        editSiteItem.showChecked()
    }

    override fun setEditSiteItemNotFinished() {
        editSiteItem.showUnchecked()
    }

    override fun showStoreSetupNotFilled() {
        ViewUtils.show(View.VISIBLE, storeSetupCard)
    }

    /**
     * Builds a new popup on each call, anchored to the card's anchorView and aligned to its end
     * edge. The !! throws if the card has no anchor. A click on any menu item calls onDoneClick
     * through the adapter.
     */
    fun showSettingsMenu(widget: DashboardTodoCardWidget, onDoneClick: () -> Unit) {
        val context = getContext()

        val popupMenu = PopupMenu(context, widget.anchorView!!, Gravity.END)
        // Fills the popup's menu from the to-do dashboard menu resource before the popup is shown.
        SupportMenuInflater(context).inflate(R.menu.menu_todo_dashboard, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(DashboardCallbackAdapter(onDoneClick))
        // Shows the popup unless it is already visible; an anchor is required
        popupMenu.show()
    }
}
