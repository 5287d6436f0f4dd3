/*
 * A bottom-sheet menu offering three ways to add to a category: pick existing products, create a
 * product, or create a subcategory. The launch arguments decide which options stay visible.
 * onStart stores the fragment in presenter.ref and then calls the Session hooks, each of which
 * hides one option; onStop clears that reference. A store-front launch keeps only the new-product
 * option, a launch without a category id hides all three, and any other launch keeps all of them.
 * The first two options navigate and then dismiss the sheet through close().
 */
package com.ecwid.android.categories.adding

import app.ui.click.Session
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import app.databinding.CategoriesAddMenuBinding
import ripple.CategoryBinding
import views.hide

class CategoriesAddMenuDialogFragment : BottomSheetViewBindingFragment<ViewBinding>(true), Session {
    companion object {
        /**
         * A category-id argument of 0 means no category, so getTimestamp maps it to null: 0 gives
         * null and 42 gives 42.
         */
        private const val NO_ID = 0L
    }

    val presenter = CategoryBinding(2)

    override fun isOpen() = requireArguments().getBoolean("is_store_front_arg")
    override fun getTimestamp() = requireArguments().getLong("category_id_arg").takeIf { it != NO_ID }

    override fun beginWrite() {
        newSubcategoryWidget.hide()
    }

    override fun commitWrite() {
        newProductWidget.hide()
    }

    override fun cancelWrite() {
        existingProductsWidget.hide()
    }

    /**
     * Returns null when the argument is absent, and an empty list for an empty array.
     */
    override fun getPendingIds(): List<Long>? {
        return requireArguments().getLongArray("selected_products_ids_arg")?.toList()
    }

    lateinit var existingProductsWidget: TextWidget
    lateinit var newProductWidget: TextWidget
    lateinit var newSubcategoryWidget: TextWidget

    override fun bindViews(binding: ViewBinding) {
        with(binding as CategoriesAddMenuBinding) {
            existingProductsWidget = fragmentCategoriesAddMenuTextwidgetAddExisitngProducts
            newProductWidget = fragmentCategoriesAddMenuTextwidgetAddNewProduct
            newSubcategoryWidget = fragmentCategoriesAddMenuTextwidgetAddNewSubcategory
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return CategoriesAddMenuBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: ViewBinding) {
        with(binding as CategoriesAddMenuBinding) {
            // the multi-product picker with the category's products ticked; the category takes the products picked
            fragmentCategoriesAddMenuTextwidgetAddExisitngProducts.setOnClickListener {
                app.navigation4.NavigationHelper.modalNavigator.navigate(app.product.res.SelectedIdsFragmentFactory("add_to_category_selected_product", getPendingIds(), false))
                close()
            }
            // a new product in this category (the creation screen takes the category's id first)
            fragmentCategoriesAddMenuTextwidgetAddNewProduct.setOnClickListener {
                app.navigation4.NavigationHelper.router.navigateTo(app.screens.ProductCreatingScreen(getTimestamp()))
                close()
            }
            // the new subcategory's screen under this category, then the menu closes
            fragmentCategoriesAddMenuTextwidgetAddNewSubcategory.setOnClickListener(app.ui.click.ClickHandler(this@CategoriesAddMenuDialogFragment, 0))
        }
    }

    override fun onStart() {
        super.onStart()
        // The hooks below are called through presenter.ref, which points at this fragment only
        // between onStart and onStop.
        presenter.ref = this
        val timestamp = getTimestamp()

        // The store-front check comes first, so this branch wins even without a category id:
        // existing-products and new-subcategory are hidden, leaving only new-product.
        if (isOpen() == true){
            presenter.ref?.cancelWrite()
            presenter.ref?.beginWrite()
        } else {
            // With a category id nothing is hidden here and all three options remain.
            val noCategory = timestamp == null
            if (noCategory) {
                presenter.ref?.commitWrite()
                presenter.ref?.cancelWrite()
                presenter.ref?.beginWrite()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.ref = null
    }

    override fun close() = dismiss()
}
