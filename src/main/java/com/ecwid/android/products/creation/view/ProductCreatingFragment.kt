/*
 * Form screen for creating a product, with a name field (or a title row for multilingual stores),
 * a price, an optional stock-tracking switch with an amount, an accept button with a loader and a
 * text line for messages. Arguments for category id, wizard origin and UPC are held in delegated
 * properties that newInstance fills. When the screen becomes visible it attaches itself to a
 * ProductCreationPresenter and registers that presenter on EventBus. It then applies the initial
 * stock settings once per presenter, shows the UPC if present and loads category details on a
 * computation thread, passing the result to presenter.onCategoryPathLoaded on the main thread. The
 * ProductCreatingView overrides expose the field values and toggle the loading state, and hiding
 * the screen disposes the category load and resets the presenter.
 */
package com.ecwid.android.products.creation.view

import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import belririo.ConsumerAdapter
import belririo.FunctionCallable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import arguments.BooleanArgDelegateFactory
import arguments.LongArgumentDelegate
import arguments.StringArgumentDelegate
import products.creation.callbacks.CreateProductAction
import products.creation.callbacks.IsStatusSixPredicate
import products.creation.callbacks.ProductCreatingCheckedListener
import products.creation.callbacks.ProductCreatingView
import products.creation.callbacks.ProgressHideAction
import products.creation.callbacks.ProgressHideIntAction
import products.creation.callbacks.SaveProductAction
import app.data.CategoryRepository
import com.ecwid.android.component.button.LoadingButton
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLinePriceEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import app.orders2.ProductConsumer
import app.account2.FeatureFlags
import app.account2.ResourceStrings
import databinding.ProductCreatingBinding
import app.orderformat.AppFormatters
import app.dialog2.HapticType
import app.dialog2.Haptics
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.keyboard.KeyboardHelper
import app.listeners.ActionClickListener
import app.listeners.ClickDispatcher
import app.navigation4.NavigationHelper
import ui.discountcoupons.listeners.ReportsDetailListener
import app.productcreation.ProductCreationPresenter
import app.productcreation.ProductCreationState
import app.callbacks2.UiTaskRunner
import views.ViewUtils
import upgrade.UpgradeDialogs
import app.memo.game.MemoGameWatcher
import app.navigation2.WizardProductScreen

class ProductCreatingFragment : BaseViewBindingFragmentTemplate<androidx.viewbinding.ViewBinding>(), ProductCreatingView {

    companion object {
        /**
         * The delegated argument properties are assigned on the new instance before it is
         * returned.
         */
        fun newInstance(categoryId: Long, fromWizard: Boolean, upc: String?) = ProductCreatingFragment().apply {
            argumentCategoryId = categoryId
            argumentIsProductCreatingFromWizard = fromWizard
            argumentUpc = upc
        }
    }

    lateinit var contentSection: SectionWithLinearContentView
    lateinit var nameEdit: OneLineEditView
    lateinit var titleView: OneLineView
    lateinit var priceEdit: OneLinePriceEditView
    lateinit var stockSwitch: SilentSwitchCompat
    lateinit var stockAmountEdit: OneLineEditView
    lateinit var acceptButton: LoadingButton
    lateinit var cardWidget: CardWidget
    lateinit var locationText: TextView
    /**
     * Kept on the fragment rather than the view, so setupData can restore the loader after the
     * view is recreated.
     */
    var isLoading: Boolean = false
    /**
     * Created in setupListeners and disposed in onDestroy, whereas categoryPathSubscription lives
     * for one visibility cycle and is disposed in onBecomeHidden.
     */
    var subscription: Disposable? = null
    private var categoryPathSubscription: Disposable? = null

    var argumentUpc: String? by StringArgumentDelegate("upc")
    var argumentCategoryId: Long by LongArgumentDelegate("category_id", 0L)
    var argumentIsProductCreatingFromWizard: Boolean by BooleanArgDelegateFactory("from_wizard", false)

    /**
     * Loaded on first access, which needs the fragment to have a context.
     */
    val shakeAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake_short)
    }

    val presenter: ProductCreationPresenter = ProductCreationPresenter()

    /**
     * A stored value of 0L, the delegate's default, means "none" and gives null, so
     * onBecomeVisible skips the category load.
     */
    override val productId: Long? get() = argumentCategoryId.takeIf { it != 0L }

    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(cardWidget, type)
    }

    /**
     * Disables every input and swaps the button label for the loader; clearFields reverses each of
     * these steps.
     */
    override fun showLoading() {
        isLoading = true
        nameEdit.setEnabledWidget(false)
        priceEdit.setEnabledWidget(false)
        stockSwitch.isEnabled = false
        stockAmountEdit.setEnabledWidget(false)
        acceptButton.btnWithBalloonLoaderMain.visibility = View.GONE
        acceptButton.loaderView.visibility = View.VISIBLE
    }

    /**
     * The amount is reset to "1" on every call; showing the field focuses it and opens the
     * keyboard, hiding it closes the keyboard.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        ViewUtils.setVisible(stockAmountEdit, enabled)
        stockAmountEdit.value = "1"
        if (!enabled) {
            KeyboardHelper.hideKeyboardForFragment(this)
        } else {
            stockAmountEdit.requestFocus()
            KeyboardHelper.showKeyboardForOneLineEdit(stockAmountEdit)
        }
    }

    override fun onBackPressed() {
        // A null view or a null flag counts as not coming from the wizard.
        val fromWizard = presenter.view?.isFromWizard ?: false
        if (fromWizard) {
            NavigationHelper.instance.showDialog(WizardProductScreen())
        }
        // Navigation back happens in both cases, after the wizard dialog is requested when the
        // screen came from the wizard.
        NavigationHelper.instance.navigateBack()
    }

    override fun onBecomeVisible() {
        presenter.view = this
        // setCategory runs before the presenter is registered, so the name and title visibility
        // match the presenter's current state.
        setCategory(presenter.state)
        org.greenrobot.eventbus.EventBus.getDefault().register(presenter)

        // Initial stock settings are applied only on the first bind
        if (!presenter.wasLoaded) {
            // On the FREE plan the switch starts unchecked; otherwise it follows the stored
            // preference. Helper text is shown only when the plan is restricted, the helper text
            // is not hidden and the switch starts unchecked. For example, a paid plan with the
            // preference checked gives isVisible true, so setEnabled2(false) hides the helper
            // text.
            val isVisible = if (AccountSettingsManager.currentSettings.pricingPlanType != AccountSettings.PricingPlanType.FREE)
                presenter.stockCheckPreferences.isStockStartChecked
            else false
            setVisible(isVisible)
            val planRestricted = FeatureFlags.isPlanRestricted
            setChecked(planRestricted)
            if (planRestricted && !AccountSettingsManager.currentSettings.isHelperTextHidden) {
                setEnabled2(!isVisible)
            } else setEnabled2(false)
        }

        // presenter.view is this fragment at this point, so this reads the fragment's own UPC
        // argument.
        val upc = presenter.view?.upc
        if (!upc.isNullOrBlank()) {
            // A non-blank UPC is shown in the location text, after the product_creating_upc string
            // and a space.
            presenter.view?.showError(ResourceStrings.instance.getString(R.string.product_creating_upc) + " " + upc)
        }

        val categoryId = presenter.view?.productId
        if (categoryId != null) {
            // The lookup runs on the computation scheduler and its result goes to the presenter on
            // the main thread; the stored Disposable lets onBecomeHidden cancel a load that has
            // not finished.
            val onLoaded = presenter::onCategoryPathLoaded
            val loader = { CategoryRepository.getCategoryDetails(categoryId) }
            categoryPathSubscription = Single.fromCallable(FunctionCallable(1, loader)).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ConsumerAdapter(onLoaded, 1))
        }

        // Set after the first pass, so later visibility changes do not reapply the initial stock
        // settings over what the user has changed.
        presenter.wasLoaded = true
    }

    override fun onBecomeHidden() {
        categoryPathSubscription?.dispose()
        presenter.reset()
    }

    override fun reload() {
        presenter.loadData()
    }

    override fun bindViewBinding(binding: androidx.viewbinding.ViewBinding) {
        val binding: ProductCreatingBinding = binding as ProductCreatingBinding

        contentSection = binding.fragmentCreateProductContainer
        nameEdit = binding.name
        titleView = binding.viewName
        priceEdit = binding.price
        stockSwitch = binding.stockSwitch
        stockAmountEdit = binding.stockAmount
        acceptButton = binding.accept
        cardWidget = binding.cardWidget
        locationText = binding.fragmentCreateProductLocation
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): androidx.viewbinding.ViewBinding {
        // Same lookup pattern as elsewhere: missingId is updated before each lookup, so the
        // exception names the first absent view; the root must be a CardWidget, or the cast
        // throws.
        val view = inflater.inflate(R.layout.f_product_creating, container, false)
        var missingId = R.id.accept
        val acceptView = ViewUtils.findChildViewById(R.id.accept, view) as LoadingButton?
        if (acceptView != null) {
            missingId = R.id.fragment_create_product_container
            val containerView = ViewUtils.findChildViewById(R.id.fragment_create_product_container, view) as SectionWithLinearContentView?
            if (containerView != null) {
                missingId = R.id.fragment_create_product_location
                val locationView = ViewUtils.findChildViewById(R.id.fragment_create_product_location, view) as TextView?
                if (locationView != null) {
                    val cardView = view as CardWidget
                    missingId = R.id.name
                    val nameView = ViewUtils.findChildViewById(R.id.name, view) as OneLineEditView?
                    if (nameView != null) {
                        missingId = R.id.price
                        val priceView = ViewUtils.findChildViewById(R.id.price, view) as OneLinePriceEditView?
                        if (priceView != null) {
                            missingId = R.id.stock_amount
                            val stockAmountView = ViewUtils.findChildViewById(R.id.stock_amount, view) as OneLineEditView?
                            if (stockAmountView != null) {
                                missingId = R.id.stock_switch
                                val stockSwitchView = ViewUtils.findChildViewById(R.id.stock_switch, view) as SilentSwitchCompat?
                                if (stockSwitchView != null) {
                                    missingId = R.id.view_name
                                    val titleNameView = ViewUtils.findChildViewById(R.id.view_name, view) as OneLineView?
                                    if (titleNameView != null) {
                                        return ProductCreatingBinding(
                                            cardView, acceptView, containerView, locationView, cardView,
                                            nameView, priceView, stockAmountView, stockSwitchView, titleNameView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(binding: androidx.viewbinding.ViewBinding) {
        cardWidget.setOnBackClickListener(CreateProductAction(this))
        cardWidget.setOnEditorCancelClickListener(SaveProductAction(this))
        cardWidget.setOnEditorDoneClickListener(ProgressHideAction(this))
        stockSwitch.setOnCheckedChangeListener(ProductCreatingCheckedListener(this))
        acceptButton.setOnClickListener(ActionClickListener(this, 6))

        // Only the editor actions that pass the IsStatusSixPredicate filter reach
        // ProgressHideIntAction.
        val observable = priceEdit
            .editorActionsObservable
            .filter(ReportsDetailListener(IsStatusSixPredicate))
        subscription = observable.subscribe(ProductConsumer(1, ProgressHideIntAction(this)))

        nameEdit.editText.addTextChangedListener(MemoGameWatcher())
        titleView.setOnClickListener(ClickDispatcher(this, 6))
    }

    override fun setupData(savedInstanceState: Bundle?, binding: androidx.viewbinding.ViewBinding) {
        // The task is queued only when the name edit is visible, that is, for stores that are not
        // multilingual, and post makes it run after this setup returns.
        if (!presenter.state.isMultilingualStore)
            nameEdit.post(UiTaskRunner(this, 1))
        priceEdit.currency = AppFormatters.euroFormatter.currency()
        // Restores the loader if showLoading ran before the view was recreated.
        if (isLoading) {
            acceptButton.btnWithBalloonLoaderMain.visibility = View.GONE
            acceptButton.loaderView.visibility = View.VISIBLE
        }
        stockAmountEdit.value = "1"

        // On first creation the title starts as the placeholder; after a state restore it is not
        // reset here.
        if (savedInstanceState == null) {
            setNameTitle(null)
        }
    }

    /**
     * A null or blank name, such as "  ", shows the product_name placeholder in the tertiary
     * color, and any other name is shown in the primary color.
     */
    fun setNameTitle(name: String?) {
        val isNameVeiablepresent = !name.isNullOrBlank()
        val titleText = if (isNameVeiablepresent) name!! else ResourceStrings.instance.getString(R.string.product_name)
        val titleColor = if (isNameVeiablepresent) R.color.u2_label_primary else R.color.u2_label_tertiary
        titleView.updateTitle(titleText, null)
        titleView.setTitleTextColorId(titleColor)
    }

    /**
     * Blank input falls back to description, which is the product_name string.
     */
    override val name: String get() {
        val value = nameEdit.value
        return if (value.isNullOrBlank()) description else value
    }

    /**
     * Null or empty text gives 1, and "5" gives 5.
     */
    override val mode: Int get() {
        val value = stockAmountEdit.value
        return if (value.isNullOrEmpty()) 1 else value.toInt()
    }

    override fun finishScreen() {
        UpgradeDialogs.show(requireActivity(), UpgradeDialogInfo.ProductLimit.instance)
    }

    /**
     * A null or empty message hides the text line, but the text is still assigned.
     */
    override fun showError(message: String?) {
        val isVisible = !message.isNullOrEmpty()
        ViewUtils.setVisible(locationText, isVisible)
        locationText.text = message
    }

    override fun setVisible(visible: Boolean) {
        stockSwitch.setCheckedSilently(visible)
    }

    override fun clearFields() {
        isLoading = false
        nameEdit.setEnabledWidget(true)
        priceEdit.setEnabledWidget(true)
        stockSwitch.isEnabled = true
        stockAmountEdit.setEnabledWidget(true)
        acceptButton.btnWithBalloonLoaderMain.visibility = View.VISIBLE
        acceptButton.loaderView.visibility = View.GONE
        KeyboardHelper.hideKeyboardForFragment(this)
    }

    /**
     * Exactly one of the name edit and the title row is visible, chosen by isMultilingualStore.
     */
    override fun setCategory(data: ProductCreationState) {
        val isMultilingual = data.isMultilingualStore
        ViewUtils.setVisible(nameEdit, !isMultilingual)
        ViewUtils.setVisible(titleView, isMultilingual)
        setNameTitle(data.name)
    }

    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    override fun setEnabled2(visible: Boolean) {
        contentSection.setHelperTextVisible(visible)
    }

    fun clearFieldsWithUpgrade() {
        KeyboardHelper.hideKeyboardForFragment(this)
        UpgradeDialogs.show(
            requireActivity(), UpgradeDialogInfo.InventoryTracking.instance)
    }

    override val price: Double
        get() = priceEdit.value

    /**
     * The amount field is visible only when the switch is shown and checked.
     */
    override fun setChecked(enabled: Boolean) {
        ViewUtils.setVisible(stockSwitch, enabled)
        ViewUtils.setVisible(
            stockAmountEdit, enabled && stockSwitch.isChecked
        )
    }

    override val description: String
        get() = ResourceStrings.instance.getString(R.string.product_name)

    /**
     * Validity here depends only on whether the stock switch is checked.
     */
    override val isValid: Boolean get() {
        return stockSwitch.isChecked
    }

    override val upc: String? get() {
        return argumentUpc
    }

    override val isFromWizard: Boolean? get() {
        return argumentIsProductCreatingFromWizard
    }
}
