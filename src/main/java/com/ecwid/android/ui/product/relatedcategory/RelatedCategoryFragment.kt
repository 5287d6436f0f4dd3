/*
 * Edits a product's related-category setting: an on/off switch, a product count, and the chosen
 * category in a swipeable row with a delete action. createBinding builds a nested binding from the
 * inflated card, and bindViews copies its views into fields. setupListeners sends toolbar taps to
 * a BelveTraPresenter and quantity, row and delete events to listener objects that hold this
 * fragment. When the fragment becomes visible it attaches itself to the presenter, loads the
 * product holder by the argument id, refreshes, and registers the presenter on the default
 * EventBus. The presenter then drives the screen through methods such as showCategory,
 * showNoCategory, bindCategoryInfo, enableSave and close, and becoming hidden resets it.
 */
package com.ecwid.android.ui.product.relatedcategory

import keyboard.KeyboardHelper as ActivityUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import belvetra.BelveTraPresenter
import belvetra.BelveTraView
import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.GradientCircleWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R
import databinding.RelatedCategoryBinding
import databinding.SwipePanelBinding
import androidx.viewbinding.ViewBinding
import app.dialog2.HapticType
import app.dialog2.Haptics
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.ui2.ImageRequests
import app.keyboard.KeyboardHelper
import app.product.model.RelatedCategory
import app.account2.ResourceStrings
import views.ViewUtils
import app.clicks.DetailsClickListener
import app.helpcenter.MultiActionClickListener
import app.product.repository.ProductsModel
import app.ui.listeners2.CheckedChangeHandler
import belvetra.ImeDoneLambda
import belvetra.MarkDirtyLambda
import belvetra.MarkDirtyLambdaB
import belvetra.MarkDirtyLambdaC

class RelatedCategoryFragment : BaseViewBindingFragmentTemplate<ViewBinding>(), BelveTraView {

    /**
     * All of these are assigned in bindViews. swipePanel and deleteButton come from the nested
     * SwipePanelBinding, not from the outer binding.
     */
    lateinit var cardWidget: CardWidget
    lateinit var categorySettingsSwitch: SwitchCompat
    lateinit var categorySettingsLayout: LinearLayout
    lateinit var quantityWidget: LongEditTextWidget
    lateinit var selectedItemLayout: LinearLayout
    lateinit var selectedItemContainer: LinearLayout
    lateinit var selectedItemName: TextView
    lateinit var selectedItemIcon: GradientCircleWidget
    lateinit var selectedItemImage: ImageView
    lateinit var swipeLayout: SwipeLayout
    lateinit var swipePanel: LinearLayout
    lateinit var deleteButton: LinearLayout

    /**
     * Created with the fragment. Its view and productHolder are set in onBecomeVisible, before any
     * refresh.
     */
    val presenter = BelveTraPresenter()

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_related_category, parent, false)
        // The root is cast before any lookup, so a root that is not a CardWidget throws
        // ClassCastException. The same object is later passed twice to the binding.
        val rootWidget = view as CardWidget
        // missingId moves to each id just before that id is searched, so the final exception names
        // the first outer view that was not found.
        var missingId = R.id.fragment_related_category_linear_layout_category_settings
        val categorySettings = ViewUtils.findChildViewById(
            R.id.fragment_related_category_linear_layout_category_settings,
            view
        ) as LinearLayout?
        if (categorySettings != null) {
            missingId = R.id.fragment_related_category_long_edit_text_widget_quantity
            val quantity = ViewUtils.findChildViewById(
                R.id.fragment_related_category_long_edit_text_widget_quantity,
                view
            ) as LongEditTextWidget?
            if (quantity != null) {
                missingId = R.id.fragment_related_category_selected_item
                val selectedItem = ViewUtils.findChildViewById(
                    R.id.fragment_related_category_selected_item,
                    view
                ) as LinearLayout?
                if (selectedItem != null) {
                    missingId = R.id.fragment_related_category_selected_item_container
                    val selectedContainer = ViewUtils.findChildViewById(
                        R.id.fragment_related_category_selected_item_container,
                        view
                    ) as LinearLayout?
                    if (selectedContainer != null) {
                        missingId = R.id.fragment_related_category_selected_item_gradient_circle_widget
                        val gradientCircle = ViewUtils.findChildViewById(
                            R.id.fragment_related_category_selected_item_gradient_circle_widget,
                            view
                        ) as GradientCircleWidget?
                        if (gradientCircle != null) {
                            missingId = R.id.fragment_related_category_selected_item_image_view_icon
                            val icon = ViewUtils.findChildViewById(
                                R.id.fragment_related_category_selected_item_image_view_icon,
                                view
                            ) as ImageView?
                            if (icon != null) {
                                missingId = R.id.fragment_related_category_selected_item_right_swipe_panel
                                // Kept as a plain View because it becomes the root of its own
                                // nested binding, and its delete child is searched inside it.
                                val swipePanelView = ViewUtils.findChildViewById(
                                    R.id.fragment_related_category_selected_item_right_swipe_panel,
                                    view
                                )
                                if (swipePanelView != null) {
                                    val categoryDelete = ViewUtils.findChildViewById(
                                        R.id.category_delete,
                                        swipePanelView
                                    ) as LinearLayout?
                                    if (categoryDelete == null) {
                                        val resourceName = swipePanelView.resources
                                            .getResourceName(R.id.category_delete)
                                        throw NullPointerException("Missing required view with ID: $resourceName")
                                    }
                                    // The panel root fills two constructor slots. bindViews later
                                    // reads the second one back as swipePanel.
                                    val swipePanelRoot = swipePanelView as LinearLayout
                                    val swipePanelBinding =
                                        SwipePanelBinding(swipePanelRoot, categoryDelete, swipePanelRoot)
                                    missingId = R.id.fragment_related_category_selected_item_swipe_layout
                                    val swipe = ViewUtils.findChildViewById(
                                        R.id.fragment_related_category_selected_item_swipe_layout,
                                        view
                                    ) as SwipeLayout?
                                    if (swipe != null) {
                                        missingId = R.id.fragment_related_category_selected_item_text_view_name
                                        val nameView = ViewUtils.findChildViewById(
                                            R.id.fragment_related_category_selected_item_text_view_name,
                                            view
                                        ) as TextView?
                                        if (nameView != null) {
                                            missingId = R.id.fragment_related_category_switch_category_settings
                                            val settingsSwitch = ViewUtils.findChildViewById(
                                                R.id.fragment_related_category_switch_category_settings,
                                                view
                                            ) as SwitchCompat?
                                            if (settingsSwitch != null) {
                                                // The binding takes twelve arguments in constructor
                                                // order. rootWidget fills both the root slot and the
                                                // card widget slot.
                                                return RelatedCategoryBinding(
                                                    rootWidget,
                                                    rootWidget,
                                                    categorySettings,
                                                    quantity,
                                                    selectedItem,
                                                    selectedContainer,
                                                    gradientCircle,
                                                    icon,
                                                    swipePanelBinding,
                                                    swipe,
                                                    nameView,
                                                    settingsSwitch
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
        // Reached when any outer lookup returned null. For example, a missing swipe layout leaves
        // missingId on the swipe layout id, and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindViews(binding: ViewBinding) {
        // Unchecked cast that relies on createBinding returning a RelatedCategoryBinding.
        binding as RelatedCategoryBinding
        cardWidget = binding.fragmentRelatedCategoryCardWidget
        categorySettingsSwitch = binding.fragmentRelatedCategorySwitchCategorySettings
        categorySettingsLayout = binding.fragmentRelatedCategoryLinearLayoutCategorySettings
        quantityWidget = binding.fragmentRelatedCategoryLongEditTextWidgetQuantity
        selectedItemLayout = binding.fragmentRelatedCategorySelectedItem
        selectedItemContainer = binding.fragmentRelatedCategorySelectedItemContainer
        swipeLayout = binding.fragmentRelatedCategorySelectedItemSwipeLayout
        val swipePanelBinding = binding.fragmentRelatedCategorySelectedItemRightSwipePanel
        swipePanel = swipePanelBinding.fragmentRelatedCategorySelectedItemRightSwipePanel
        selectedItemName = binding.fragmentRelatedCategorySelectedItemTextViewName
        selectedItemIcon = binding.fragmentRelatedCategorySelectedItemGradientCircleWidget
        selectedItemImage = binding.fragmentRelatedCategorySelectedItemImageViewIcon
        deleteButton = swipePanelBinding.categoryDelete
    }

    override fun setupListeners(binding: ViewBinding) {
        // The card's back, cancel and done buttons call presenter methods directly by reference.
        cardWidget.setOnBackClickListener(presenter::onNavigationBackButtonClick)
        cardWidget.setOnEditorCancelClickListener(presenter::onEditorToolbarCancelButtonClick)
        cardWidget.setOnEditorDoneClickListener(presenter::onSaveButtonClick)
        // Focus gain, the IME action, and the minus and plus buttons each get a separate listener
        // class built with this fragment. What each one does is defined in those classes.
        quantityWidget.setFocusGainListener(MarkDirtyLambda(this))
        quantityWidget.setOnEditorActionListener(ImeDoneLambda(this))
        quantityWidget.onMinusButtonClick = MarkDirtyLambdaB(this)
        quantityWidget.onPlusButtonClick = MarkDirtyLambdaC(this)
        // Row taps and delete taps go to shared listener classes built with this fragment and an
        // integer code.
        selectedItemContainer.setOnClickListener(MultiActionClickListener(this, 4))
        deleteButton.setOnClickListener(DetailsClickListener(this, 7))
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: ViewBinding) {
        // In PullOut mode the panel slides in beside the row when it is dragged from the right
        // edge. showCategory and showNoCategory later switch swiping on or off.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipePanel)
    }

    override fun setSaveVisible(isSaveVisible: Boolean) {
        // True makes the category settings layout visible, and false removes it with gone.
        // bindCategoryInfo calls this with the switch state.
        ViewUtils.visibleOrGone(categorySettingsLayout, isSaveVisible)
    }

    override fun onHaptic(type: HapticType) {
        // Haptic feedback is played through the card widget, so it needs the view to be bound.
        Haptics.performHaptic(cardWidget, type)
    }

    /**
     * Exposes the quantity widget's current value to the presenter. The type is Long?, so callers
     * must handle null.
     */
    override val lastModified: Long?
        get() = quantityWidget.value

    /**
     * Throws IllegalStateException without arguments. A missing key gives 0.
     */
    override val productId: Long
        get() = requireArguments().getLong("product_id")

    /**
     * Records a back event first. If the presenter reports getDirty, it closes the editor state
     * through the presenter's view and refreshes; otherwise it navigates back. Because view is
     * null-safe, the dirty branch only refreshes if no view is attached.
     */
    override fun initViews() {
        presenter.logger.trackBack()
        if (presenter.getDirty()) {
            presenter.view?.close()
            presenter.refreshRelatedCategory()
        } else {
            presenter.navigator.back()
        }
    }

    override fun showLoading() {
        cardWidget.setProgressVisibility(true)
    }

    override fun hideLoading() {
        cardWidget.setProgressVisibility(false)
    }

    /**
     * Locks the switch while the editor toolbar is shown. close unlocks it again.
     */
    override fun enableSave() {
        categorySettingsSwitch.isEnabled = false
        cardWidget.showEditorToolbar()
    }

    /**
     * Reverses enableSave: it re-enables the switch, hides the overlapping editor view and hides
     * the keyboard. The keyboard is hidden first from the focused view and then through the
     * activity. requireActivity throws if the fragment is detached, before the null check below is
     * reached.
     */
    override fun close() {
        categorySettingsSwitch.isEnabled = true
        cardWidget.hideOverlappingView()
        KeyboardHelper.hideKeyboard(requireActivity().currentFocus)
        val activity = activity
        if (activity != null) {
            ActivityUtils.hideKeyboard(activity)
        }
    }

    /**
     * Saving is allowed only while the switch is on.
     */
    override fun isSaveAllowed(): Boolean {
        return categorySettingsSwitch.isChecked
    }

    override fun showError() {
        // Shows the network-absent message for every error, whatever the cause.
        androidx.activity.result.i_2.showMessageText(ResourceStrings.getString(R.string.error_network_absent))
    }

    override fun onBecomeVisible() {
        presenter.view = this
        val productId = productId
        // The product holder is fetched again each time the fragment becomes visible, before the
        // refresh that uses it.
        presenter.productHolder = ProductsModel.instance.getOrCreateProduct(productId)
        presenter.refreshRelatedCategory()
        // The presenter, not the fragment, is the EventBus subscriber. It is registered after its
        // view and holder are set.
        org.greenrobot.eventbus.EventBus.getDefault().register(presenter)
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    /**
     * Fills the row for a chosen category and turns swiping on so the delete panel can be reached.
     * The circle shows a letter and gradient taken from the name and id. The image is loaded
     * through Glide with a circle crop.
     */
    override fun showCategory(category: Category) {
        swipeLayout.setSwipeEnabled(true)
        val name = category.name
        selectedItemIcon.showLetter(name)
        selectedItemIcon.applyGradient(category.categoryId)
        val layout: View = selectedItemLayout
        val imageView = selectedItemImage
        val imageReference = category.categoryImage
        var url = imageReference.imageUrl
        val options = ImageRequests.defaultRequestOptions().transform(CircleCrop())
        // Blank or null URLs become null. Example: "  " becomes null, so hasImage is false, the
        // image view is gone and the letter circle is shown.
        if (url == null || url.isBlank()) {
            url = null
        }
        val request = Glide.with(layout.context).load(url)
        val context = layout.context
        // The same error drawable is used as both the error image and the placeholder. Each is
        // resolved with the layout context's theme.
        val requestWithError = request.error(
            androidx.core.content.res.ResourcesCompat.getDrawable(context.resources, R.drawable.vec_category_gallery_image_error, context.theme)
        )
        val placeholderContext = layout.context
        // loadImageIfChanged is given the normalized url along with the finished request.
        ImageRequests.loadImageIfChanged(
            requestWithError.placeholder(
                androidx.core.content.res.ResourcesCompat.getDrawable(
                    placeholderContext.resources,
                    R.drawable.vec_category_gallery_image_error,
                    placeholderContext.theme
                )
            ).apply(options),
            imageView,
            url
        )
        val hasImage = url != null
        ViewUtils.visibleOrGone(selectedItemImage, hasImage)
        ViewUtils.visibleOrGone(selectedItemIcon, !hasImage)
        selectedItemName.text = name
    }

    /**
     * Used when no category is chosen. Swiping, and with it the delete panel, is disabled. The
     * image view is gone, and the circle shows the gradient background and its image instead of a
     * letter, beside the catalog text.
     */
    override fun showNoCategory() {
        swipeLayout.setSwipeEnabled(false)
        ViewUtils.gone(selectedItemImage)
        ViewUtils.setVisibility(View.VISIBLE, selectedItemIcon)

        selectedItemIcon.child.setBackgroundResource(R.drawable.gradient_circle)
        selectedItemIcon.showImage()
        selectedItemName.setText(R.string.product_related_category_random_products_from_catalog)
    }

    /**
     * On the first call no checked-change listener is attached yet, so setting isChecked triggers
     * nothing. On later calls, the handler from the previous call is still attached when isChecked
     * changes, and is only replaced afterwards.
     */
    override fun bindCategoryInfo(category: RelatedCategory) {
        val enabled = category.enabled
        categorySettingsSwitch.isChecked = enabled
        setSaveVisible(enabled)
        categorySettingsSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))
        // A null productCount shows 5.
        quantityWidget.value = category.productCount ?: 5L
    }

    companion object {

        @JvmField
        val DEFAULT_VALUE = 0
    }
}
