/*
 * Pages through products on a card widget and chooses where they come from by the launch
 * arguments. For each selected product it sets the title, caches the product and pushes a screen
 * event. The data source is built lazily once, and getDataSource returns it.
 */
package com.ecwid.android.ui.product.productdetails.view.pager

import android.os.Bundle
import android.view.View
import databinding.CardWidgetPagerBinding
import app.entity2.EntityFragmentSpec
import app.pager.PagerFeature
import app.product.model.Product
import app.product.repository.ProductsModel
import app.variation.loader.DefaultCombinationLoader
import app.product.cache.ProductByIdLoader
import app.product.cache.ProductByParamsLoader
import koinscope.ScopeResolver
import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment
import app.filter.ProductFilter
import com.myeshop.android.R
import screen.ScreenLaunchWatcher
import screen.Screen
import kotlin.LazyThreadSafetyMode
import arguments.LongArgumentDelegate
import arguments.EnumArgumentDelegate

class ProductDetailsPagerFragment : CardWidgetPagerFragment<Product, Long>() {
    var argListType by EnumArgumentDelegate("arg_product_lst_type", ProductFilter::valueOf)
    private val argCategoryId by LongArgumentDelegate("arg_category_id", DEFAULT_VALUE)

    /**
     * Pages through a products list or a category when the feature is enabled,
     * otherwise shows the single product given by the entity id.
     */
    private val pagerDataSource: EntityFragmentSpec<Product, Long>? by lazy {
        val productId = argInitialEntityId
        val filter = argListType
        // The default 0 means no category was passed, so it becomes null and cannot select the
        // category loader.
        val controllerId = argCategoryId.takeIf { it != 0L }

        val hasFeature = PagerFeature.getInstance().isEnabled()
        val defaultCategoryId = 1
        // The first match wins. A list type is tried first, then a category, and each applies only
        // while the feature is enabled. Otherwise the product id alone is used, and with none of
        // these there is no source.
        when {
            filter != null && hasFeature -> ProductByParamsLoader(filter)
            controllerId != null && hasFeature -> ProductByIdLoader(controllerId)
            // Kind 1 is the product loader, so its entities are products.
            productId != null -> @Suppress("UNCHECKED_CAST")
                (DefaultCombinationLoader(defaultCategoryId, productId) as EntityFragmentSpec<Product, Long>)
            else -> null
        }
    }

    override fun setupData(savedInstanceState: Bundle?, viewBinding: CardWidgetPagerBinding) {
        super.setupData(savedInstanceState, viewBinding)
        cardWidget.inflateNavigationMenu(
            R.menu.menu_product_details,
            R.id.menu_product_details_item_sharing,
            R.id.menu_product_details_item_edit
        )
        // The FAB is kept out of accessibility focus on this screen.
        fab.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    override fun getDataSource() = pagerDataSource

    override fun onEntitySelected(position: Int, item: Product?) {
        super.onEntitySelected(position, item)
        item?.run {
            cardWidget.setTitle(title = name)
            val alphaListener = toolbarAlphaListener
            // Alpha is reapplied only when the toolbar listener has no title of its own.
            if (!alphaListener.hasTitle) {
                alphaListener.applyAlpha(alphaListener.alpha)
            }
            applyInitialPage()
            // Runs on every page selection, so each selected product is cached and logged, not
            // only the first.
            ProductsModel.cacheProduct(product = this)
            analytics.push(Screen.ScreenName.PRODUCT, productId)
        }
    }

    /**
     * Resolved from the scope on first use. The synchronized lazy makes concurrent first calls
     * share one instance.
     */
    private val analytics: ScreenLaunchWatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scopeResolver = ScopeResolver.scopeOf(callbacks = this)
        scopeResolver.get(ScreenLaunchWatcher::class, null, null)
    }

    companion object {
        private const val DEFAULT_VALUE = 0L
    }
}
