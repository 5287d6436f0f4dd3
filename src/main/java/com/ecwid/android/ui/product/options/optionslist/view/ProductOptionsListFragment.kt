/*
 * Fragment listing a product's options in a RecyclerView inside a card, with a drag mode for
 * reordering them. The presenter drives it through ProductOptionsPresenter calls: showOptions
 * builds a fresh adapter and ItemTouchHelper, enterDragMode and onOptionsSaved switch the
 * adapter's dragEnabled flag and the editor toolbar, and updateDragHandles picks which drag menu
 * icon shows. The shared SwipeMoveCallback object is pointed at the current adapter and cleared
 * again on error or view destruction. Until showOptions runs there is no adapter, so adapter calls
 * return early and getOptions yields an empty list.
 */
package com.ecwid.android.ui.product.options.optionslist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import app.coupon.ActionClickListener
import databinding.ProductOptionsListBinding
import insets.InsetsUtils
import app.product.model.CustomProductOption
import app.navigation4.NavigationHelper
import app.options.OptionsPresenter
import product.options.list.FragmentRefreshHandler
import product.options.list.MenuItemHandler
import product.options.list.MergeOptionsHandler
import product.options.list.ProductOptionsAdapter
import product.options.list.ProductOptionsPresenter
import product.options.list.SaveOptionsHandler
import app.recycler.SwipeMoveCallback
import app.account2.ResourceStrings
import app.navigation2.ProductOptionDetailsScreen
import views.ViewUtils

class ProductOptionsListFragment : BaseViewBindingFragmentTemplate<ProductOptionsListBinding>(), ProductOptionsPresenter {

    val presenter = OptionsPresenter()
    /**
     * Referenced without a constructor call, so this is one shared instance. Its moveListener is
     * set in showOptions and cleared in showError and onDestroyView.
     */
    private val dragCallback = SwipeMoveCallback

    private lateinit var listCard: CardListWidget
    private lateinit var optionsRecycler: RecyclerView
    /**
     * Null until the first showOptions call; replaced, not updated, on each later call.
     */
    private var optionsAdapter: ProductOptionsAdapter? = null
    /**
     * Kept so the next showOptions can detach the previous helper from the recycler.
     */
    private var optionsTouchHelper: ItemTouchHelper? = null
    private lateinit var addButton: FloatingActionButton

    override fun initViews() {
        // showEmptyState is reached only if the presenter currently holds a view.
        presenter.tracer.trackClose()
        presenter.loader.exit()
        presenter.view?.showEmptyState()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ProductOptionsListBinding.inflate(inflater, container, false)

    override fun setupListeners(binding: ProductOptionsListBinding) {
        listCard.setNavigationToolbarMenuItemClickListener(MenuItemHandler(this))
        listCard.setOnBackClickListener(FragmentRefreshHandler(this))
        listCard.setOnEditorCancelClickListener(SaveOptionsHandler(this))
        listCard.setOnEditorDoneClickListener(MergeOptionsHandler(this))
        addButton.setOnClickListener(ActionClickListener(this, 9))
    }

    /**
     * Registers the toolbar menu together with the ids of the enabled and disabled drag handle
     * items.
     */
    override fun setupData(savedInstanceState: Bundle?, binding: ProductOptionsListBinding) {
        optionsRecycler.layoutManager = LinearLayoutManager(context)
        listCard.inflateNavigationMenu(
            R.menu.menu_product_options_list,
            R.id.menu_product_options_list_drag_handle,
            R.id.menu_product_options_list_disable_drag_handle
        )
        InsetsUtils.applyInsets(addButton)
    }

    override fun initViews(binding: ProductOptionsListBinding) {
        listCard = binding.root
        optionsRecycler = binding.fragmentProductOptionsRecyclerViewOptionsList
        addButton = binding.fragmentProductOptionsFloatingActionButtonAddOption
    }

    override fun showEmptyState() {
        // `?: return` leaves the method when no adapter exists yet; notifyDataSetChanged rebinds
        // every row so the new dragEnabled value is drawn.
        with(optionsAdapter ?: return) {
            dragEnabled = false
            notifyDataSetChanged()
        }
    }

    override fun showProgress() {
        addButton.hide()
    }

    override fun hideProgress() {
        listCard.title = ResourceStrings.getString(R.string.product_available_options_user_input)
    }

    override fun showError() {
        // Unhooks the shared drag callback from the adapter without replacing the adapter.
        dragCallback.moveListener = null
    }

    /**
     * Toolbar and add button change even with no adapter; only the adapter part is skipped.
     */
    override fun onOptionsSaved() {
        listCard.hideEditorToolbar()
        ViewUtils.show(View.VISIBLE, addButton)
        with(optionsAdapter ?: return) {
            dragEnabled = false
            notifyDataSetChanged()
        }
    }

    override fun getOptions(): List<ProductOption> {
        // Empty list when showOptions has not run yet.
        return optionsAdapter?.options.orEmpty()
    }

    /**
     * Mirror of onOptionsSaved: editor toolbar shown, add button hidden, rows rebound with
     * dragging on.
     */
    override fun enterDragMode() {
        listCard.showEditorToolbar()
        ViewUtils.hide(addButton)
        with(optionsAdapter ?: return) {
            dragEnabled = true
            notifyDataSetChanged()
        }
    }

    override fun refreshOptions() {
        listCard.title = ResourceStrings.getString(R.string.product_available_options)
    }

    override fun getTitle(): String {
        return requireArguments().getString("selectable_type") ?: ""
    }

    override fun getProductId(): Long {
        return requireArguments().getLong("product_id")
    }

    override fun clearOptions() {
        // Empties the list the adapter was built with, in place, then redraws.
        with(optionsAdapter ?: return) {
            options.clear()
            notifyDataSetChanged()
        }
    }

    override fun showOptions(options: List<ProductOption>?, editable: Boolean) {
        // Detaches the previous helper first so two ItemTouchHelpers never handle gestures on the
        // same recycler.
        optionsTouchHelper?.attachToRecyclerView(null)
        // A null list becomes an empty one, and toMutableList copies it, so clearing or moving
        // rows does not change the caller's list.
        optionsAdapter = ProductOptionsAdapter(
            options.orEmpty().toMutableList(),
            {
                // A row click opens the details dialog only while the presenter has a view and the
                // option's type is not a CustomProductOption; the product id comes from that view.
                presenter.view?.let { view -> if (it.type !is CustomProductOption) NavigationHelper.instance.showDialog(ProductOptionDetailsScreen(view.getProductId(), it)) }
            },
            editable
        )
        optionsRecycler.adapter = optionsAdapter
        // The shared callback must point at the new adapter before the helper built from it is
        // attached.
        dragCallback.moveListener = optionsAdapter
        val touchHelper = ItemTouchHelper(dragCallback)
        optionsAdapter?.itemTouchHelper = touchHelper
        optionsTouchHelper = touchHelper
        touchHelper.attachToRecyclerView(optionsRecycler)
    }

    override fun showDisableDragHandle() {
        // With flags 1 and enabled false, the disabled handle item is shown and the enabled one
        // hidden.
        updateDragHandles(false, 1)
    }

    override fun onBecomeVisible() {
        presenter.attach(this)
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared callback only when it still points at this fragment's adapter, so a
        // listener set later by another instance is left in place.
        if (dragCallback.moveListener === optionsAdapter) dragCallback.moveListener = null
    }

    companion object {

        // Bit 1 of flags makes the handles visible, bit 2 forces the enabled drag handle.
        internal fun ProductOptionsListFragment.updateDragHandles(enabled: Boolean, flags: Int) {
            // Worked cases: showDragHandle passes (true, 1), so only the enabled handle shows;
            // showDisableDragHandle passes (false, 1), so only the disabled handle shows. listCard
            // must already be assigned.
            val showHandles = flags and 1 != 0
            val showEnabledHandle = enabled || flags and 2 != 0
            listCard.setNavigationMenuItemVisible(R.id.menu_product_options_list_drag_handle, showHandles && showEnabledHandle)
            listCard.setNavigationMenuItemVisible(R.id.menu_product_options_list_disable_drag_handle, showHandles && !showEnabledHandle)
        }
    }

    override fun showDragHandle() {
        updateDragHandles(true, 1)
    }

    override fun hideDragHandles() {
        // Flags 2 lacks bit 1, so both handle items are hidden even though bit 2 is set.
        updateDragHandles(false, 2)
    }
}
