/*
 * Shows discount coupons as swipeable cards. The data source is chosen lazily from the fragment's
 * arguments and the pager feature flag. Once the binding is ready, the card menu and edit button
 * are set up, and each page selection updates the title and records a screen launch. Both lazies
 * defer their work until first use. So the arguments must be in place before getDataSource is
 * first called, and the scope must resolve before the first non-null selection.
 */
package com.ecwid.android.discountcoupons.discountcoupon.view.pager

import koinscope.ScopeResolver
import android.os.Bundle
import android.view.View
import arguments.BooleanArgDelegateFactory
import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import app.coupon3.CouponModel
import app.pager.PagerFeature
import floatingbutton.FabVisibility
import app.variation.loader.DefaultCombinationLoader
import app.orders.cache.OrderEntityCache
import databinding.CardWidgetPagerBinding
import app.entity2.EntityFragmentSpec
import screen.Screen
import screen.ScreenLaunchWatcher
import app.account2.ResourceStrings
import views.ViewUtils
import kotlin.LazyThreadSafetyMode

class DiscountCouponPagerOverviewFragment : CardWidgetPagerFragment<CouponModel, Long>() {

    companion object

    /**
     * In list mode with the feature enabled the shared cache is used; otherwise a loader
     * for the single coupon id, or nothing when there is no id.
     */
    private val pageDataSource: Lazy<EntityFragmentSpec<CouponModel, Long>?> = lazy {
        val value: Long? = argInitialEntityId
        val isList: Boolean = argIsList
        val isEnabled: Boolean = PagerFeature.getInstance().isEnabled()
        // Example: list mode with the feature off and id 42 gives a DefaultCombinationLoader built
        // from 0 and 42. List mode with the feature on ignores the id entirely. No id and no
        // list-mode match gives null.
        if (isList && isEnabled) OrderEntityCache
        else if (value != null) DefaultCombinationLoader(0, value) as EntityFragmentSpec<CouponModel, Long>
        else null
    }

    /**
     * Resolved from this fragment's scope on first use, which happens only when a non-null coupon
     * is selected.
     */
    private val tracker: Lazy<ScreenLaunchWatcher> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val screenLaunchWatcher: ScreenLaunchWatcher = ScopeResolver.scopeOf(this@DiscountCouponPagerOverviewFragment)
                .get<ScreenLaunchWatcher>()
        screenLaunchWatcher
    }

    /**
     * Both flags are read from the fragment arguments under their keys, with false given as the
     * default.
     */
    internal var argIsOutstanding: Boolean by BooleanArgDelegateFactory("is_outstanding", false)

    internal var argIsList: Boolean by BooleanArgDelegateFactory("arg_is_list", false)

    override fun onBindingReady(
            savedInstanceState: Bundle?,
            binding: CardWidgetPagerBinding
    ) {
        super.onBindingReady(savedInstanceState, binding)

        cardWidget.inflateNavigationMenu(
                R.menu.menu_discount_coupon,
                R.id.menu_discount_coupon_item_sharing,
                R.id.menu_discount_coupon_item_delete
        )
        val fab: FloatingActionButton = this.fab

        // The FAB is shown first so the outstanding check below is the only
        // thing that hides it.
        ViewUtils.setVisibility(View.VISIBLE, fab)
        fab.setImageResource(R.drawable.vec_edit_primary_icon)
        fab.setContentDescription(ResourceStrings.getStringRes(R.string.discount_coupon_edit_accessibility_label))
        if (argIsOutstanding) FabVisibility.hide(fab)
    }

    /**
     * The source is computed once, so later changes to the arguments or the feature flag do not
     * switch it.
     */
    override fun getDataSource(): EntityFragmentSpec<CouponModel, Long>? = pageDataSource.value

    override fun onEntitySelected(position: Int, model: CouponModel?) {
        val target = model as CouponModel?

        super.onEntitySelected(position, target)

        // A null model still reaches the base class but leaves the title and tracking untouched.
        if (target != null) {
            cardWidget.setTitle(target.code)
            tracker.value.push(Screen.ScreenName.DISCOUNT_COUPON, target.id)
        }
    }
}
