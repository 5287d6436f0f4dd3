/*
 * Shows one row of a coupon list. It inflates the discount_coupon layout into itself and sets up a
 * SwipeLayout that pulls an action panel out from the right edge. Its setters change the row's
 * texts, visibility and transparency to show the active state, status, code and name. The content
 * area and three buttons each pass their clicks to a listener built around the shared
 * ClickListeners holder, whose nullable ActionCallback fields the owning code assigns after
 * construction.
 */
package com.ecwid.android.discountcoupons.couponslist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.coupon3.CouponModel
import app.coupon6.CouponStyles
import listeners.ContentClickListener
import app.listeners.ApplyClickListener
import app.listeners.ClickDispatcher
import app.listeners.NavigationClickListener
import app.ui.menu.ActionCallback
import app.util2.EnumLookup
import com.daimajia.swipe.SwipeLayout
import com.google.android.play.core.appupdate.d_2
import com.myeshop.android.R

open class DiscountCouponView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    lateinit var swipeLayout: SwipeLayout
    private lateinit var actionsView: View
    private lateinit var contentView: View
    private lateinit var nameView: TextView
    private lateinit var codeView: TextView
    private lateinit var activeView: TextView
    lateinit var summaryView: TextView

    private lateinit var startButton: View
    private lateinit var shareButton: View
    private lateinit var pauseButton: View
    /**
     * This must stay above the init block. Kotlin runs property initializers and init blocks in
     * textual order, and init passes this object to every click listener.
     */
    @JvmField
    val listeners = ClickListeners()
    /**
     * Also sets isActivated, which state-dependent drawables can react to. For active false, the
     * status label and start button are visible, share and pause are hidden, and the texts are
     * drawn at 0.5 alpha. For active true it is the opposite, with full opacity.
     */
    open fun setActive(active: Boolean) {
        isActivated = active
        activeView.visibility = if (active) GONE else VISIBLE
        startButton.visibility = if (active) GONE else VISIBLE
        shareButton.visibility = if (active) VISIBLE else GONE
        pauseButton.visibility = if (active) VISIBLE else GONE
        nameView.alpha = if (active) 1f else 0.5f
        codeView.alpha = if (active) 1f else 0.5f
        activeView.alpha = if (active) 1f else 0.5f
        summaryView.alpha = if (active) 1f else 0.5f
    }

    /**
     * Looks up the string resource for the status in CouponStyles.statusTextResIds. A status with
     * no entry falls back to empty_string, and toInt() turns the stored value into the resource id
     * passed to setText.
     */
    open fun setStatus(status: CouponModel.CouponStatus) {
        activeView.setText(
            EnumLookup.getOrDefault(
                CouponStyles.statusTextResIds,
                status,
                R.string.empty_string
            ).toInt()
        )
    }

    /**
     * The name's visibility depends on both texts, so setting either one re-runs the check. A null
     * code shows as empty text.
     */
    open fun setCouponCode(code: String?) {
        codeView.text = code
        updateNameVisibility()
    }

    open fun setCouponName(name: String?) {
        nameView.text = name
        updateNameVisibility()
    }

    /**
     * Reads the texts currently shown, so the result reflects whichever of code or name was set
     * last. It compares the d_2.j results of the two strings, not the raw strings.
     */
    private fun updateNameVisibility() {
        val code = codeView.text.toString()
        val name = nameView.text.toString()

        // Show the name only when it differs from the code
        val showName = d_2.j(code) != d_2.j(name)
        nameView.visibility = if (showName) VISIBLE else GONE
    }

    /**
     * Marks only the content view as selected and does not call super, so the row's own selected
     * state is left unchanged.
     */
    override fun setSelected(selected: Boolean) {
        contentView.isSelected = selected
    }

    /**
     * This is an inner class, so owner returns the enclosing row. Each callback stays null until
     * the owning code assigns it.
     */
    inner class ClickListeners {
        var onContentClick: ActionCallback? = null
        var onShareClick: ActionCallback? = null
        var onPauseClick: ActionCallback? = null
        var onStartClick: ActionCallback? = null
        /** The row these listeners belong to. */
        val owner: DiscountCouponView get() = this@DiscountCouponView
    }

    init {
        val view = inflate(context, R.layout.discount_coupon, this)

        swipeLayout = view.findViewById(R.id.swipe_layout)
        actionsView = view.findViewById(R.id.coupon_actions)
        contentView = view.findViewById(R.id.coupon_content)
        nameView = view.findViewById(R.id.coupon_name)
        codeView = view.findViewById(R.id.coupon_code)
        activeView = view.findViewById(R.id.coupon_active)
        summaryView = view.findViewById(R.id.coupon_summary)
        startButton = view.findViewById(R.id.coupon_start_button)
        shareButton = view.findViewById(R.id.coupon_share_button)
        pauseButton = view.findViewById(R.id.coupon_pause_button)
        // PullOut mode slides actionsView in from the right edge next to the content as the row is
        // dragged.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, actionsView)
        contentView.setOnClickListener(ContentClickListener(listeners, 2))
        startButton.setOnClickListener(NavigationClickListener(listeners, 1))
        shareButton.setOnClickListener(ApplyClickListener(listeners, 2))
        pauseButton.setOnClickListener(ClickDispatcher(listeners, 2))
    }
}
