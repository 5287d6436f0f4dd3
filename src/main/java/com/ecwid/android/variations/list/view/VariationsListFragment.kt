/*
 * Shows a product's variations as a vertical list inside a CardListWidget. The base template
 * overrides create the binding, capture the views, wire the listeners and attach the adapter. When
 * the fragment becomes visible, the presenter gets this fragment as its view, is registered on the
 * default EventBus and is started with the product id. When the fragment becomes hidden, the
 * presenter is detached. setVariations, the VariationInfo callback, refills the shared adapter and
 * plays the sheet animation.
 */
package com.ecwid.android.variations.list.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import databinding.VariationsListBinding
import app.dialog2.KeyboardHandler
import org.greenrobot.eventbus.EventBus
import presentation.VariationsPresenter
import app.product.model.Product
import gallery.ui.FragmentCallback
import gallery.ui.VariationClickHandler
import gallery.ui.VariationInfo
import gallery.ui.VariationsAdapter

open class VariationsListFragment : BaseViewBindingFragmentTemplate<VariationsListBinding>(), VariationInfo {

    companion object {
        const val KEY_PRODUCT_ID = "product_id_arg"
    }

    /**
     * Both lateinit views are assigned in bindViews, and touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    lateinit var cardListWidget: CardListWidget

    /**
     * Both are created with the fragment instance, so they are kept across recreations of the
     * fragment's view.
     */
    val presenter = VariationsPresenter()
    val adapter = VariationsAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun setVariations(product: Product) {
        adapter.items = product.productVariants
        adapter.variationsState = product
        // The whole list is replaced, so a full notify is used. The animation is posted so that it
        // starts after the pending layout, and fillAfter keeps the widget in its final animated
        // state.
        adapter.notifyDataSetChanged()
        cardListWidget.post {
            cardListWidget.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.variations_sheet_show
                ).apply {
                    fillAfter = true })
        }
    }

    override fun initViews() {
        presenter.subscriptions.clear()
        presenter.router.navigateBack()
    }

    override fun onBecomeVisible() {
        presenter.apply {
            view = this@VariationsListFragment
            EventBus.getDefault().register(this)
            init(getProductId())
        }
    }

    override fun onBecomeHidden() {
        presenter.detachView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VariationsListBinding =
        VariationsListBinding.inflate(inflater, container, false)

    override fun bindViews(binding: VariationsListBinding) {
        with(binding) {
            cardListWidget = fragmentVariationsCardlistwidget
            recyclerView = fragmentProductVariationsRecyclerviewList
        }
    }

    override fun setupListeners(binding: VariationsListBinding) {
        with(binding) {
            cardListWidget.setOnBackClickListener(FragmentCallback(this@VariationsListFragment))
            adapter.onItemClick = VariationClickHandler(presenter)
        }
    }

    override fun setupRecyclerView(savedInstanceState: Bundle?, binding: VariationsListBinding) {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@VariationsListFragment.context, RecyclerView.VERTICAL, false)
            // Inside with(recyclerView) a bare adapter would mean the RecyclerView's own property,
            // so the fragment's adapter is named explicitly.
            adapter = this@VariationsListFragment.adapter
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments, and a missing key
     * yields 0.
     */
    override fun getProductId(): Long = requireArguments().getLong(KEY_PRODUCT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KeyboardHandler(requireActivity())
    }
}
