/*
 * Hosts the private-note editor card for one coupon and serves as the PrivateNoteView that a
 * DiscountCouponPresenter drives. bindViews stores the card and note widget, and setupListeners
 * then wires the back, cancel, done and focus actions to them. The other view methods force-unwrap
 * these fields, so bindViews must run first. Becoming visible attaches this fragment to the
 * presenter, registers the presenter with the default EventBus and, when no note is loaded, posts
 * one built from the cached coupon; becoming hidden resets the presenter.
 */
package com.ecwid.android.discountcoupons.privatenote.view

import focus.resetFocus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.myeshop.android.R
import databinding.FragmentDiscountPrivateNoteBinding
import discountcoupon.DiscountCouponPresenter
import app.discount.coupon.DiscountCouponPrivateNote
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.keyboard.KeyboardHelper
import app.privatenote.ui.ClearNoteAction
import app.privatenote.ui.CloseNoteAction
import app.privatenote.ui.DismissNoteAction
import app.privatenote.ui.PrivateNoteView
import app.privatenote.ui.SaveNoteAction
import app.coupon4.CouponDetailsState

class DiscountCouponPrivateNoteFragment : BaseViewBindingFragmentTemplate<FragmentDiscountPrivateNoteBinding>(), PrivateNoteView {

    /**
     * Both stay null until bindViews assigns them from the binding.
     */
    internal var noteWidget: EditTextWidget? = null
    private var card: CardWidget? = null

    override fun onHaptic(hapticType: HapticType) {
        Haptics.performHaptic(card!!, hapticType)
    }

    internal val presenter = DiscountCouponPresenter()

    /**
     * close and clearText drive the same progress indicator, turning it on and off respectively.
     */
    override fun close() {
        card!!.setProgressVisibility(true)
    }

    override fun initViews() {
        // The safe call skips dismiss while the presenter has no view; onBecomeVisible is where
        // the view is assigned.
        presenter.view?.dismiss()
    }

    override fun onBecomeVisible() {
        with(presenter) {
            this.view = this@DiscountCouponPrivateNoteFragment
            org.greenrobot.eventbus.EventBus.getDefault().register(this)

            // Without a loaded note, the cached coupon seeds the screen.
            if (note == null) {
                val couponId = this@DiscountCouponPrivateNoteFragment.noteId
                val couponRepository = repository
                (couponRepository.couponCache.get(couponId) as CouponDetailsState?)?.let {
                    val coupon = it.coupon
                    couponRepository.postEvent(
                        DiscountCouponPrivateNote(
                            couponId, coupon.name.orEmpty(), coupon.code
                        )
                    )
                }
            }
        }
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun bindViews(binding: FragmentDiscountPrivateNoteBinding) {
        noteWidget = binding.fragmentDiscountCouponEditTextWidgetPrivateNote
        card = binding.root
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =
        FragmentDiscountPrivateNoteBinding.bind(
            inflater.inflate(R.layout.fragment_discount_private_note, container, false)
        )

    override fun setupListeners(binding: FragmentDiscountPrivateNoteBinding) {
        card!!.setOnBackClickListener(ClearNoteAction(this))
        card!!.setOnEditorCancelClickListener(DismissNoteAction(this))
        card!!.setOnEditorDoneClickListener(SaveNoteAction(this))
        noteWidget!!.setFocusGainListener(CloseNoteAction(this))
    }

    override fun onBindingReady(
        savedInstanceState: Bundle?,
        binding: FragmentDiscountPrivateNoteBinding
    ) {
    }

    override fun showKeyboard() {
        card!!.showEditorToolbar()
        noteWidget!!.requestFocus()
        // Focus is requested at once, but the keyboard is shown 500 ms later; the lambda reads
        // noteWidget again when it runs.
        noteWidget!!.postDelayed(
            { KeyboardHelper.showKeyboardForEditTextWidget(noteWidget!!) },
            500L
        )
    }

    override fun dismiss() {
        KeyboardHelper.hideKeyboard(noteWidget)
        requireActivity().resetFocus()
        card!!.hideEditorToolbar()
    }

    override fun showText(text: String) {
        noteWidget!!.setText(text)
    }

    override fun clearText() {
        card!!.setProgressVisibility(false)
    }

    /**
     * Read from the arguments on each access. requireArguments throws if none were set, and a
     * missing key yields 0, the same as defaultValue.
     */
    override val noteId: Long
        get() = requireArguments().getLong(KEY_COUPON_ID)

    companion object {
        const val KEY_COUPON_ID = "coupon_id"
        const val defaultValue: Long = 0

        // The activity passes defaultValue here when its intent lacks the id extra.
        fun newInstance(coupon: Long): DiscountCouponPrivateNoteFragment {
            val args = androidx.core.os.bundleOf(KEY_COUPON_ID to coupon)
            val fragment = DiscountCouponPrivateNoteFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
