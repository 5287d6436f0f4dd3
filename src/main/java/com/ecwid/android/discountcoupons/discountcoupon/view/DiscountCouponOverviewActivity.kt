/*
 * Shows one discount coupon's overview in a single fragment container. It reuses a fragment found
 * under its tag, or creates one for the coupon id from the launching intent. The navigator is
 * offered to ResultStore under a fixed key in onResumeFragments and cleared in onPause.
 */
package com.ecwid.android.discountcoupons.discountcoupon.view

import android.os.Bundle

import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R

import fragments.getOrAddFragment

import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore

class DiscountCouponOverviewActivity: BaseActivity() {

    companion object {
        private const val INTENT_OPTION_COUPON_ID = "coupon_id"
        private const val COUPONS_OVERVIEW_FRAGMENT_TAG = "coupon"
        private const val DISCOUNT_COUPON_ROUTER_KEY = "discount_coupon_router"

    }

    private val router = LegacyNavigator(
        activity = this,
        containerId = R.id.container
    )

    /**
     * Read from the intent on every access. A missing extra yields 0, and that 0 is passed on as
     * the coupon id.
     */
    private val couponId: Long
        get() = intent.getLongExtra(INTENT_OPTION_COUPON_ID, 0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)

        supportFragmentManager.getOrAddFragment(
            containerId = R.id.container,
            tag = COUPONS_OVERVIEW_FRAGMENT_TAG
        ) {
            DiscountCouponOverviewFragment.newInstance(id = couponId)
        }
    }

    /**
     * The key is cleared before super.onPause(), so the navigator stops being offered as soon as
     * the pause starts.
     */
    override fun onPause() {
        ResultStore.clear(key = DISCOUNT_COUPON_ROUTER_KEY)
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver(
            presenter = router,
            key = DISCOUNT_COUPON_ROUTER_KEY
        )
    }

}
