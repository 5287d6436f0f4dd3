/*
 * Hosts the coupon private-note fragment in a plain container layout.
 */
package com.ecwid.android.discountcoupons.privatenote.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import app.async.FragmentUtils

class DiscountCouponPrivateNoteActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.a_fragment_holder)

        // The factory lambda reads the coupon id from the launching intent, using defaultValue (0)
        // when the extra is missing, and hands it to newInstance under the fragment tag.
        FragmentUtils.getOrAddFragment(
            supportFragmentManager, R.id.container, "discount_coupon_private_note_tag", {
                DiscountCouponPrivateNoteFragment.newInstance(
                    intent.getLongExtra(
                        DiscountCouponPrivateNoteFragment.KEY_COUPON_ID,
                        DiscountCouponPrivateNoteFragment.defaultValue
                    )
                )
            }
        )
    }

    companion object
}
