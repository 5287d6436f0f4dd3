/*
 * Shows a prompt card with a close icon, whose title and two button labels come from a prompt
 * type, and fades itself in and out. Construction inflates the layout, binds the three click
 * handlers and reads the fade duration. setData must then run before the positive or negative
 * button is tapped, because both handlers read promptType. Each click first goes to
 * onInquirerActionListener when one is set; a positive click then goes to an ItemClickListener,
 * while negative and close clicks go to listener.
 */
package com.ecwid.android.ui.dashboard.rate

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import clicklisteners.ItemClickListener
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import com.myeshop.android.R.id as ViewIds
import app.rating.PromptType as InquirerType

class InquirerDialogView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    interface OnInquirerActionListener {
        fun onPositiveAction(inquirerDialogType: InquirerType)
        fun onNegativeAction(inquirerDialogType: InquirerType)
    }

    /** What the click groups hand a button's prompt type to: the rate presenter. */
    interface Listener {
        fun handleAction(type: InquirerType)
    }

    /**
     * Checked for null on every click; for a negative click it receives the same prompt type as
     * listener.
     */
    protected var onInquirerActionListener: OnInquirerActionListener? = null

    @JvmField
    var listener: Listener? = null

    /**
     * Set only by setData; reading it earlier throws UninitializedPropertyAccessException, which a
     * positive or negative tap before setData would cause.
     */
    lateinit var promptType: InquirerType
    /**
     * Fade length in milliseconds for both fades. It is declared above the init block, so this 0
     * is assigned first and the resource value read in init is not overwritten.
     */
    @JvmField
    var animationDuration = 0

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Inflating into this view must come first, since bindClickListeners looks the buttons up
        // by id among the inflated children.
        inflateLayout(context)
        bindClickListeners()
        readShowingDelay(context)
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_inquirer_dialog, this)
    }

    private fun bindClickListeners() {
        findViewById<ButtonWidget>(ViewIds.view_trialinquirer_buttonwidget_actionpositive)
            .setOnClickListener { v: View? -> onPositiveClick(this, v) }
        findViewById<ButtonWidget>(ViewIds.view_trialinquirer_buttonwidget_actionnegative)
            .setOnClickListener { v: View? -> onNegativeClick(this, v) }
        findViewById<ImageView>(ViewIds.view_inquirer_dialog_button_close)
            .setOnClickListener { v: View? -> onCloseClick(this, v) }
    }

    private fun readShowingDelay(context: Context) {
        animationDuration =
            context.resources.getInteger(R.integer.inquirer_showing_delay)
    }

    /**
     * The caller's adapter is notified by the animator, so the caller learns when alpha reaches 0.
     */
    fun fadeOut(animatorListenerAdapter: AnimatorListenerAdapter) {
        animate().alpha(0.0f).setDuration(animationDuration.toLong()).setListener(animatorListenerAdapter)
    }

    fun fadeIn() {
        animate().alpha(1.0f).setDuration(animationDuration.toLong())
    }

    fun setData(inquirerDialogType: InquirerType) {
        this.promptType = inquirerDialogType
        findViewById<TextView>(ViewIds.view_trialinquirer_textwidget_title)
            .setText(inquirerDialogType.titleRes)
        findViewById<ButtonWidget>(ViewIds.view_trialinquirer_buttonwidget_actionpositive)
            .setText(inquirerDialogType.positiveRes)
        findViewById<ButtonWidget>(ViewIds.view_trialinquirer_buttonwidget_actionnegative)
            .setText(inquirerDialogType.negativeRes)
    }

    companion object {
        private fun onPositiveClick(dialogView: InquirerDialogView, v: View?) {
            if (dialogView.onInquirerActionListener != null) {
                dialogView.onInquirerActionListener!!.onPositiveAction(dialogView.promptType)
            }
            // listener is not called on this path; instead the click goes to a new
            // ItemClickListener built for this view with 1.
            ItemClickListener(dialogView, 1).onClick(v)
        }

        private fun onNegativeClick(dialogView: InquirerDialogView, v: View?) {
            if (dialogView.onInquirerActionListener != null) {
                dialogView.onInquirerActionListener!!.onNegativeAction(dialogView.promptType)
            }
            dialogView.listener?.handleAction(dialogView.promptType)
        }

        // Closing the dialog is reported as a negative action on the rate feedback type.
        private fun onCloseClick(dialogView: InquirerDialogView, v: View?) {
            // Uses a fixed type rather than promptType, so closing works even before
            // setData has run.
            if (dialogView.onInquirerActionListener != null) {
                dialogView.onInquirerActionListener!!.onNegativeAction(InquirerType.RATE_FEEDBACK)
            }
            dialogView.listener?.handleAction(InquirerType.RATE_FEEDBACK)
        }
    }
}
